package androidx.base;

import com.github.tvbox.osc.ui.activity.*;
import com.google.gson.*;
import java.io.*;
import okhttp3.*;

public final class gd1 implements Callback, Runnable {
	private final m51 a;
	private final SplashActivity b;
	private String c;

	public gd1(m51 updateHelper, SplashActivity splash) {
		a = updateHelper;
		b = splash;
	}

	public void onFailure(Call call, IOException e) {
		SplashActivity.checkLoginAndNavigate(b);
	}

	public void onResponse(Call call, Response response) {
		try (response) {
			JsonObject update = id1.a.fromJson(response.body().string(), JsonObject.class);
			if (update.get("versionCode").getAsInt() > b.getPackageManager().getPackageInfo(b.getPackageName(), 0).versionCode) {
				c = update.get("url").getAsString();
				b.runOnUiThread(this);
				return;
			}
		} catch (Exception notAnUpdate) {
		}
		SplashActivity.checkLoginAndNavigate(b);
	}

	public void run() {
		a.a(c);
	}
}
