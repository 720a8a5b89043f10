// Stand-in for io.socket.IOCallback (socket.io Java client): what a SocketIO reports. The stand-in
// protocol (see SocketIO) carries text messages only, so onMessage(JSONObject, ...) and on(...)
// are declared for the app's implementation but never called.
package io.socket;

import org.json.JSONObject;

public interface IOCallback {
	void on(String event, IOAcknowledge ack, Object... args);

	void onConnect();

	void onDisconnect();

	void onError(SocketIOException socketIOException);

	void onMessage(JSONObject json, IOAcknowledge ack);

	void onMessage(String data, IOAcknowledge ack);
}
