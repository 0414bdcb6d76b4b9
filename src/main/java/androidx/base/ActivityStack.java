/*
 * Process-wide list of live activities, filled and emptied by BaseActivity.
 */
package androidx.base;

import android.app.*;
import java.util.*;

public final class ActivityStack {
	public static final List<Activity> activities = new ArrayList<>();
}
