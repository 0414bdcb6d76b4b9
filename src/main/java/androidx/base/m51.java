package androidx.base;

import android.app.*;
import android.content.*;
import android.net.*;
import com.github.tvbox.osc.ui.activity.*;
import com.jaldetra.tvbox.osc.tk.*;

public final class m51 implements DialogInterface.OnClickListener {
	private final SplashActivity a;
	private String b;

	public m51(SplashActivity splash) {
		a = splash;
	}

	public void a(String url) {
		b = url;
		new AlertDialog.Builder(a).setMessage(R.string.update_msg).setCancelable(false)
				.setPositiveButton(R.string.update, this).setNegativeButton(R.string.later, this).show();
	}

	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(b)));
		} else {
			SplashActivity.checkLoginAndNavigate(a);
		}
	}
}
