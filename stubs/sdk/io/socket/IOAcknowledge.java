// Stand-in for io.socket.IOAcknowledge (socket.io Java client): the acknowledgement handle passed
// with a message. The stand-in protocol (see SocketIO) has no acknowledgements; the client passes null.
package io.socket;

/**
 * Declares no ack(Object...) method, unlike the socket.io Java client's interface.
 */
public interface IOAcknowledge {
}
