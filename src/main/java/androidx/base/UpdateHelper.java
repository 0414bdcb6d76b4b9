/*
 * Shows an update prompt for a url that cannot be dismissed without a choice. The positive button
 * opens the url with ACTION_VIEW, and the negative one goes on to the splash screen's login check.
 */
package androidx.base;

import android.app.*;
import android.content.*;
import android.net.*;
import com.github.tvbox.osc.ui.activity.*;
import com.jaldetra.tvbox.osc.tk.*;

public final class UpdateHelper implements DialogInterface.OnClickListener {
	private final SplashActivity splash;
	private String url;

	public UpdateHelper(SplashActivity splash) {
		this.splash = splash;
	}

	public void show(String url) {
		this.url = url;
		// With setCancelable(false), back cannot close the dialog, because that would take neither
		// branch and leave the splash with no next step.
		new AlertDialog.Builder(splash).setMessage(R.string.update_msg).setCancelable(false)
				.setPositiveButton(R.string.update, this).setNegativeButton(R.string.later, this).show();
	}

	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			// This branch leaves the splash where it is and does not run the login check.
			splash.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} else {
			SplashActivity.checkLoginAndNavigate(splash);
		}
	}
}
