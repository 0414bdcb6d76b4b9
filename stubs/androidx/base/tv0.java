// Stand-in: the web-server library's register of adapters.
package androidx.base;

public interface tv0 {
}
