package androidx.base;

import android.app.*;
import java.util.*;

public final class io_2 {
	public static final List<Activity> b = new ArrayList<>();
}
