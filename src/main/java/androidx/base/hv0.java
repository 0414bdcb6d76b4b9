package androidx.base;

import com.bumptech.glide.load.resource.bitmap.*;
import java.io.*;

public final class hv0 extends RecyclableBufferedInputStream {
	public hv0(InputStream in, g6 pool) {
		super(in, pool);
	}
}
