// Stand-in for AutoSizeUtils (no registry serves it).
package me.jessyan.autosize.utils;

import android.content.*;
import android.util.*;

public final class AutoSizeUtils {
	public static int mm2px(Context context, float value) {
		return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, value, context.getResources().getDisplayMetrics()) + 0.5f);
	}
}
