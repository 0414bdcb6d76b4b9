package androidx.base;

import com.bumptech.glide.load.engine.bitmap_recycle.*;

public final class g6 implements ArrayPool {
	private final LruArrayPool a = new LruArrayPool();

	public <T> void put(T array, Class<T> arrayClass) {
		a.put(array, arrayClass);
	}

	public <T> void put(T array) {
		a.put(array);
	}

	public <T> T get(int size, Class<T> arrayClass) {
		return a.get(size, arrayClass);
	}

	public <T> T getExact(int size, Class<T> arrayClass) {
		return a.getExact(size, arrayClass);
	}

	public void clearMemory() {
		a.clearMemory();
	}

	public void trimMemory(int level) {
		a.trimMemory(level);
	}
}
