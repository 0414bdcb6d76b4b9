// Stand-in for the Hawk store (no registry serves it), kept in SharedPreferences.
package com.orhanobut.hawk;

import android.content.*;

public final class Hawk {
	private static SharedPreferences preferences;

	public static void init(Context context) {
		preferences = context.getSharedPreferences("Hawk", Context.MODE_PRIVATE);
	}

	public static String get(String key, String defaultValue) {
		return preferences.getString(key, defaultValue);
	}

	public static void put(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}
}
