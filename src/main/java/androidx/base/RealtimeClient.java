/*
 * Process-wide holder of one OkHttp client and the current realtime WebSocket, which disconnect
 * closes and forgets.
 */
package androidx.base;

import okhttp3.*;

public final class RealtimeClient {
	private static final RealtimeClient instance = new RealtimeClient();
	public final OkHttpClient httpClient = new OkHttpClient();
	public WebSocket webSocket;

	public static RealtimeClient getInstance() {
		return instance;
	}

	/**
	 * Close code 1000 is a normal closure, and clearing the field makes repeat calls do nothing,
	 * so both the timeout path and the login path can call this.
	 */
	public void disconnect() {
		if (webSocket != null) {
			webSocket.close(1000, null);
			webSocket = null;
		}
	}
}
