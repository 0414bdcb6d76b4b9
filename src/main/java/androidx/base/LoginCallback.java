/*
 * Stores a login's access token, then opens MainActivity and closes the login screen on the login
 * activity's handler.
 */
package androidx.base;

import android.content.*;
import com.github.tvbox.osc.ui.activity.*;
import com.orhanobut.hawk.*;

public final class LoginCallback implements Runnable {
	private final LoginActivity login;

	public LoginCallback(LoginActivity login) {
		this.login = login;
	}

	public void onLogin(String token) {
		Hawk.put("supabase_access_token", token);
		// OkHttp calls this from its socket thread, so navigation is posted to the UI handler, and
		// the token is saved first so MainActivity can read it.
		login.handler.post(this);
	}

	public void run() {
		login.startActivity(new Intent(login, MainActivity.class));
		login.finish();
	}
}
