package androidx.base;

import okhttp3.*;

public final class s81 {
	private static final s81 instance = new s81();
	public final OkHttpClient a = new OkHttpClient();
	public WebSocket d;

	public static s81 a() {
		return instance;
	}

	public void c() {
		if (d != null) {
			d.close(1000, null);
			d = null;
		}
	}
}
