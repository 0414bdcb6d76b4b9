package androidx.base;

import android.content.*;
import java.util.*;
import fi.iki.elonen.*;

public final class nf1 implements s30 {
	public Map<gi0, s30> b;

	public NanoHTTPD.Response a(Context context, NanoHTTPD.IHTTPSession session) {
		o60 method = o60.reverse(String.valueOf(session.getMethod()));
		for (Map.Entry<gi0, s30> mapping : b.entrySet()) {
			if (mapping.getKey().a.b.contains(session.getUri()) && mapping.getKey().b.a.contains(method)) {
				return mapping.getValue().a(context, session);
			}
		}
		return null;
	}
}
