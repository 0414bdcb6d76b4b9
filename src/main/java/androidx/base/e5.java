package androidx.base;

import android.content.*;
import com.github.tvbox.osc.ui.activity.*;
import com.jaldetra.tvbox.osc.tk.*;

public final class e5 implements Runnable {
	private final Object a;
	private final int b;

	public e5(Object obj, int i) {
		a = obj;
		b = i;
	}

	public void run() {
		if (b == 4) {
			LoginActivity login = (LoginActivity) a;
			login.isTimedOut = true;
			login.statusView.setText(R.string.login_expired);
			s81.a().c();
		} else if (b == 8) {
			SplashActivity splash = (SplashActivity) a;
			splash.finishOnStop = true;
			splash.startActivity(new Intent(splash, LoginActivity.class));
		}
	}
}
