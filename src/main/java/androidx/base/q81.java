package androidx.base;

import com.google.gson.*;
import okhttp3.*;

public final class q81 extends WebSocketListener {
	private final s81 a;
	private final String b;
	private final eh0 c;

	public q81(s81 client, String key, eh0 callback) {
		a = client;
		b = "realtime:" + key;
		c = callback;
	}

	public void onOpen(WebSocket webSocket, Response response) {
		webSocket.send("{\"topic\":\"" + b + "\",\"event\":\"phx_join\",\"payload\":{},\"ref\":\"1\"}");
	}

	public void onMessage(WebSocket webSocket, String text) {
		JsonObject message = id1.a.fromJson(text, JsonObject.class);
		if (!b.equals(message.get("topic").getAsString()) || !"broadcast".equals(message.get("event").getAsString())) {
			return;
		}
		JsonObject broadcast = message.getAsJsonObject("payload");
		if ("login".equals(broadcast.get("event").getAsString())) {
			c.a(broadcast.getAsJsonObject("payload").get("access_token").getAsString());
			a.c();
		}
	}
}
