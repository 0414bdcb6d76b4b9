/*
 * Runs one of two UI actions picked by the action code: 4 marks a LoginActivity as timed out,
 * shows the expiry text and closes the shared realtime socket, and 8 sends a SplashActivity on to
 * LoginActivity.
 */
package androidx.base;

import android.content.*;
import com.github.tvbox.osc.ui.activity.*;
import com.jaldetra.tvbox.osc.tk.*;

public final class ActivityRunnable implements Runnable {
	private final Object activity;
	private final int action;

	public ActivityRunnable(Object activity, int action) {
		this.activity = activity;
		this.action = action;
	}

	public void run() {
		// Any other code does nothing, and the activity must be of the type its code expects or
		// the cast throws ClassCastException.
		if (action == 4) {
			LoginActivity login = (LoginActivity) activity;
			login.isTimedOut = true;
			login.statusView.setText(R.string.login_expired);
			RealtimeClient.getInstance().disconnect();
		} else if (action == 8) {
			SplashActivity splash = (SplashActivity) activity;
			splash.finishOnStop = true;
			splash.startActivity(new Intent(splash, LoginActivity.class));
		}
	}
}
