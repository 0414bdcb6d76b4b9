// Stand-in: the web-server library's null check.
package androidx.base;

public final class f {
	public static void t(Object object, String message) {
		if (object == null) {
			throw new IllegalArgumentException(message);
		}
	}
}
