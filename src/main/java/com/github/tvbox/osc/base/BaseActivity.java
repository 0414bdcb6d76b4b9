/*
 * Base for the app's screens. onCreate sets the layout from getLayoutResId, registers the activity
 * in ActivityStack and then calls init; onDestroy removes it again.
 */
package com.github.tvbox.osc.base;

import android.app.*;
import android.os.*;
import androidx.base.*;

public abstract class BaseActivity extends Activity {
	public abstract int getLayoutResId();

	public abstract void init();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutResId());
		// The activity is registered before init so it is already listed while a subclass sets
		// itself up.
		ActivityStack.activities.add(this);
		init();
	}

	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}
}
