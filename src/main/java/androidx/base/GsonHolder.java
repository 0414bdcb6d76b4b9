/*
 * One shared Gson instance for parsing socket messages and update replies.
 */
package androidx.base;

import com.google.gson.*;

public final class GsonHolder {
	public static final Gson gson = new Gson();
}
