// Stand-in for io.socket.SocketIOException (socket.io Java client): a failed connect, a broken
// stream or a failed send, reported through IOCallback.onError.
package io.socket;

public class SocketIOException extends Exception {
	public SocketIOException(String message, Throwable cause) {
		super(message, cause);
	}
}
