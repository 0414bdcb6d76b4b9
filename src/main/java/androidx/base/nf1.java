package androidx.base;

import com.yanzhenjie.andserver.framework.handler.*;
import com.yanzhenjie.andserver.framework.mapping.*;
import java.util.*;

public final class nf1 extends MappingAdapter {
	public Map<Mapping, RequestHandler> b;

	protected Map<Mapping, RequestHandler> getMappingMap() {
		return b;
	}

	protected Object getHost() {
		return null;
	}
}
