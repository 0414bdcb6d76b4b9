/*
 * Click handler that restarts LoginActivity's login flow, whichever view was clicked.
 */
package androidx.base;

import android.view.*;
import com.github.tvbox.osc.ui.activity.*;

public final class RefreshClickListener implements View.OnClickListener {
	private final LoginActivity login;

	public RefreshClickListener(LoginActivity login) {
		this.login = login;
	}

	public void onClick(View view) {
		login.startLogin();
	}
}
