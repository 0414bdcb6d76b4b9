// Stand-in: the web-server library's server and register, on NanoHTTPD.
package androidx.base;

import android.content.*;
import java.util.*;
import fi.iki.elonen.*;

public final class hr extends NanoHTTPD implements tv0 {
	public final LinkedList<s30> e = new LinkedList<>();
	private final Context context;

	public hr(Context context, int port) {
		super(port);
		this.context = context;
	}

	public Response serve(IHTTPSession session) {
		for (s30 adapter : e) {
			Response response = adapter.a(context, session);
			if (response != null) {
				return response;
			}
		}
		return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
	}
}
