// Stand-in: the web-server library's register callback.
package androidx.base;

import android.content.*;

public interface ap0 {
	void onRegister(Context context, String group, tv0 register);
}
