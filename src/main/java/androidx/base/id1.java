package androidx.base;

import com.google.gson.*;

public final class id1 {
	public static final Gson a = new Gson();
}
