// Stand-in: the web-server library's mapping methods.
package androidx.base;

import java.util.*;

public final class gr {
	public final List<o60> a = new LinkedList<>();
}
