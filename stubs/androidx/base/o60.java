// Stand-in: the web-server library's HTTP methods.
package androidx.base;

public enum o60 {
	GET, HEAD, POST, PUT, PATCH, DELETE, OPTIONS, TRACE;

	public static o60 reverse(String name) {
		for (o60 method : values()) {
			if (method.name().equals(name)) {
				return method;
			}
		}
		return null;
	}
}
