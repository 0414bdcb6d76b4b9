package androidx.base;

import android.content.*;
import com.github.tvbox.osc.ui.activity.*;

public final class fr0 implements Runnable {
	private final SplashActivity a;

	public fr0(SplashActivity splash, int i) {
		a = splash;
	}

	public void run() {
		a.finishOnStop = true;
		a.startActivity(new Intent(a, MainActivity.class));
	}
}
