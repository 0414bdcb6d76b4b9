/*
 * Backs the local web API by reporting the installed version name and by reading or replacing the
 * stored update-check URL.
 */
package androidx.base;

import android.content.*;
import android.content.pm.*;
import com.github.tvbox.osc.ui.activity.*;
import com.orhanobut.hawk.*;

public final class ApiController {
	public String version(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * A null url only reads, while any other value is stored first so the reply echoes it; with
	 * nothing stored the splash default comes back.
	 */
	public String updateUrl(String url) {
		if (url != null) {
			Hawk.put("update_check_url", url);
		}
		return Hawk.get("update_check_url", SplashActivity.DEFAULT_UPDATE_URL);
	}
}
