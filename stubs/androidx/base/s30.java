// Stand-in: the web-server library's adapter: answers a request, or null when it does not take it.
package androidx.base;

import android.content.*;
import fi.iki.elonen.*;

public interface s30 {
	NanoHTTPD.Response a(Context context, NanoHTTPD.IHTTPSession session);
}
