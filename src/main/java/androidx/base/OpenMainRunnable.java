/*
 * Sends the splash screen on to MainActivity and flags the splash to finish once it stops.
 */
package androidx.base;

import android.content.*;
import com.github.tvbox.osc.ui.activity.*;

public final class OpenMainRunnable implements Runnable {
	private final SplashActivity splash;

	public OpenMainRunnable(SplashActivity splash, int i) {
		this.splash = splash;
	}

	public void run() {
		// The flag is set before navigation so it is already in place when the new screen covers
		// the splash and onStop runs.
		splash.finishOnStop = true;
		splash.startActivity(new Intent(splash, MainActivity.class));
	}
}
