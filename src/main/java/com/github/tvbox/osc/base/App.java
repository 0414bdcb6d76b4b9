package com.github.tvbox.osc.base;

import android.app.*;
import android.util.*;
import androidx.base.*;
import com.jaldetra.tvbox.osc.tk.andserver.processor.generator.*;
import com.orhanobut.hawk.*;
import java.io.*;

public class App extends Application {
	private static hr server;

	public void onCreate() {
		super.onCreate();
		Hawk.init(this);
		if (server != null) {
			server.stop();
		}
		server = new hr(this, 8099);
		new AdapterRegister().onRegister(this, "default", server);
		try {
			server.start();
		} catch (IOException e) {
			Log.e("App", "web server", e);
		}
	}
}
