package androidx.base;

import android.view.*;
import com.github.tvbox.osc.ui.activity.*;

public final class dh0 implements View.OnClickListener {
	private final LoginActivity a;

	public dh0(LoginActivity login) {
		a = login;
	}

	public void onClick(View view) {
		a.startLogin();
	}
}
