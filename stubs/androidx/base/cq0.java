// Stand-in: the web-server library's mapping paths.
package androidx.base;

import java.util.*;

public final class cq0 {
	public final List<String> b = new ArrayList<>();

	public void a(String path) {
		b.add(path);
	}
}
