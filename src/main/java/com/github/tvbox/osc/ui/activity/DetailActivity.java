/*
 * Screen that shows the detail layout and does no setup beyond BaseActivity.
 */
package com.github.tvbox.osc.ui.activity;

import com.jaldetra.tvbox.osc.tk.*;
import com.github.tvbox.osc.base.*;

public class DetailActivity extends BaseActivity {
	public final int getLayoutResId() {
		return R.layout.activity_detail;
	}

	public final void init() {
	}
}
