/*
 * Splash screen that may first check for an app update, then routes on whether a stored access
 * token exists. init reads the update URL from Hawk storage. An empty value skips straight to
 * checkLoginAndNavigate; otherwise it sends a tagged GET and UpdateCallback takes over with the
 * UpdateHelper. checkLoginAndNavigate posts one of two runnables after 1.5 seconds, and
 * finishOnStop lets the screen close itself once it is hidden.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Handler;
import android.os.Looper;

import androidx.base.ActivityRunnable;
import androidx.base.GetRequest;
import androidx.base.OpenMainRunnable;
import androidx.base.UpdateCallback;
import androidx.base.UpdateHelper;

import com.jaldetra.tvbox.osc.tk.R;
import com.github.tvbox.osc.base.BaseActivity;
import com.orhanobut.hawk.Hawk;

public class SplashActivity extends BaseActivity {
    public static final int NO_FLAGS = 0;
    public static final String DEFAULT_UPDATE_URL = "https://update-server.example/updateTV.json";
    /**
     * When set, onStop finishes the activity, so the splash is not left in the back stack behind
     * the next screen.
     */
    public boolean finishOnStop = false;

    @Override // com.github.tvbox.osc.base.BaseActivity
    public final int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override // com.github.tvbox.osc.base.BaseActivity
    public final void init() {
        UpdateHelper updateHelper = new UpdateHelper(this);
        String updateUrl = Hawk.get("update_check_url", DEFAULT_UPDATE_URL);
        // Only a stored empty string turns the check off; a missing key falls back to
        // DEFAULT_UPDATE_URL.
        if (updateUrl.isEmpty()) {
            checkLoginAndNavigate(this);
        } else {
            new GetRequest<>(updateUrl).tag("app_update").execute(new UpdateCallback(updateHelper, this));
        }
    }

    public static void checkLoginAndNavigate(SplashActivity splashActivity) {
        String token = Hawk.get("supabase_access_token", "");
        // A null or empty token posts the ActivityRunnable and a present token posts
        // OpenMainRunnable. Both branches post nothing when the activity is finishing or
        // destroyed, so no navigation runs against a dead screen.
        if (token == null || token.isEmpty()) {
            if (!splashActivity.isFinishing() && !splashActivity.isDestroyed()) {
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(splashActivity, 8), 1500L);
                return;
            }
            return;
        }
        if (!splashActivity.isFinishing() && !splashActivity.isDestroyed()) {
            new Handler(Looper.getMainLooper()).postDelayed(new OpenMainRunnable(splashActivity, 4), 1500L);
        }
    }

    @Override // android.app.Activity
    public final void onStop() {
        super.onStop();
        if (this.finishOnStop) {
            finish();
        }
    }
}
