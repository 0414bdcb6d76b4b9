package androidx.base;

import android.content.*;
import fi.iki.elonen.*;

public final class of1 implements s30 {
	public mf1 c;

	public of1(mf1 controller, gi0 mapping) {
		c = controller;
	}

	public NanoHTTPD.Response a(Context context, NanoHTTPD.IHTTPSession session) {
		return NanoHTTPD.newFixedLengthResponse(c.a(context));
	}
}
