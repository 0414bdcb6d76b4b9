package androidx.base;

import com.bumptech.glide.util.*;
import java.nio.*;

public final class pb {
	public static void c(ByteBuffer byteBuffer) {
		ByteBufferUtil.rewind(byteBuffer);
	}
}
