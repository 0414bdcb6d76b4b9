// Stand-in: the web-server library's mapping.
package androidx.base;

public final class gi0 {
	public cq0 a;
	public gr b;
}
