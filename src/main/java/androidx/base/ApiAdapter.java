/*
 * Hands AndServer a mapping table from a public map, which must be filled before requests arrive;
 * there is no host object.
 */
package androidx.base;

import com.yanzhenjie.andserver.framework.handler.*;
import com.yanzhenjie.andserver.framework.mapping.*;
import java.util.*;

public final class ApiAdapter extends MappingAdapter {
	public Map<Mapping, RequestHandler> mappings;

	protected Map<Mapping, RequestHandler> getMappingMap() {
		return mappings;
	}

	protected Object getHost() {
		return null;
	}
}
