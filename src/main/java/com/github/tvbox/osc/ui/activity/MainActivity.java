/*
 * Screen that shows the main layout and does no setup beyond BaseActivity.
 */
package com.github.tvbox.osc.ui.activity;

import com.jaldetra.tvbox.osc.tk.*;
import com.github.tvbox.osc.base.*;

public class MainActivity extends BaseActivity {
	public final int getLayoutResId() {
		return R.layout.activity_main;
	}

	public final void init() {
	}
}
