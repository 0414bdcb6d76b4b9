package androidx.base;

import android.content.*;
import com.github.tvbox.osc.ui.activity.*;
import com.orhanobut.hawk.*;

public final class eh0 implements Runnable {
	private final LoginActivity a;

	public eh0(LoginActivity login) {
		a = login;
	}

	public void a(String token) {
		Hawk.put("supabase_access_token", token);
		a.handler.post(this);
	}

	public void run() {
		a.startActivity(new Intent(a, MainActivity.class));
		a.finish();
	}
}
