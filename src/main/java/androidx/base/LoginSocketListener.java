/*
 * Waits on a realtime WebSocket for a login broadcast on the channel named by a key. On open it
 * sends a join for that channel. When a broadcast whose inner event is login arrives, it passes
 * the access token to LoginCallback and closes the shared socket.
 */
package androidx.base;

import com.google.gson.*;
import okhttp3.*;

public final class LoginSocketListener extends WebSocketListener {
	private final RealtimeClient client;
	private final String topic;
	private final LoginCallback callback;

	public LoginSocketListener(RealtimeClient client, String key, LoginCallback callback) {
		this.client = client;
		// A key abc gives the topic realtime:abc, and messages for any other topic are dropped.
		topic = "realtime:" + key;
		this.callback = callback;
	}

	public void onOpen(WebSocket webSocket, Response response) {
		// The join has an empty payload and a fixed ref of 1; the test's server answers by
		// rewriting this same message into a broadcast.
		webSocket.send("{\"topic\":\"" + topic + "\",\"event\":\"phx_join\",\"payload\":{},\"ref\":\"1\"}");
	}

	public void onMessage(WebSocket webSocket, String text) {
		JsonObject message = GsonHolder.gson.fromJson(text, JsonObject.class);
		if (!topic.equals(message.get("topic").getAsString()) || !"broadcast".equals(message.get("event").getAsString())) {
			return;
		}
		JsonObject broadcast = message.getAsJsonObject("payload");
		// The broadcast nests twice: the outer payload holds the event name and an inner payload
		// carrying access_token, e.g. {"event":"login","payload":{"access_token":"token"}}.
		if ("login".equals(broadcast.get("event").getAsString())) {
			callback.onLogin(broadcast.getAsJsonObject("payload").get("access_token").getAsString());
			// Disconnecting after the hand-off means at most one login is handled per connection.
			client.disconnect();
		}
	}
}
