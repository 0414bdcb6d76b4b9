/*
 * Handles the update-check reply for the splash screen. When the JSON versionCode is above the
 * installed one, it keeps the url and posts itself to the UI thread, where it shows the update
 * dialog. A network failure, an unreadable body or a version that is not newer goes straight on to
 * the login check instead.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.*;
import com.google.gson.*;
import java.io.*;
import okhttp3.*;

public final class UpdateCallback implements Callback, Runnable {
	private final UpdateHelper updateHelper;
	private final SplashActivity splash;
	private String url;

	public UpdateCallback(UpdateHelper updateHelper, SplashActivity splash) {
		this.updateHelper = updateHelper;
		this.splash = splash;
	}

	public void onFailure(Call call, IOException e) {
		SplashActivity.checkLoginAndNavigate(splash);
	}

	public void onResponse(Call call, Response response) {
		// Try-with-resources closes the response on every path, including the early return.
		try (response) {
			JsonObject update = GsonHolder.gson.fromJson(response.body().string(), JsonObject.class);
			// For example, versionCode 2 against an installed 1 leads to the dialog, while an
			// equal code falls through.
			if (update.get("versionCode").getAsInt() > splash.getPackageManager().getPackageInfo(splash.getPackageName(), 0).versionCode) {
				url = update.get("url").getAsString();
				// The url field is set before posting so run sees it.
				splash.runOnUiThread(this);
				return;
			}
		} catch (Exception notAnUpdate) {
		}
		// Reached on a missing field, a parse error or a version that is not newer.
		SplashActivity.checkLoginAndNavigate(splash);
	}

	public void run() {
		updateHelper.show(url);
	}
}
