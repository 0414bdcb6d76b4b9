/*
 * On process start, sets up Hawk storage, which the handlers and screens read and write, and then
 * starts AndServer's web server on port 8099.
 */
package com.github.tvbox.osc.base;

import android.app.*;
import com.orhanobut.hawk.*;
import com.yanzhenjie.andserver.*;

public class App extends Application {
	public void onCreate() {
		super.onCreate();
		// Hawk must be ready before the server starts, since the update-URL handler writes to it.
		Hawk.init(this).build();
		AndServer.webServer(this).port(8099).build().startup();
	}
}
