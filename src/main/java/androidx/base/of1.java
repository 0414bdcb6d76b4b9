package androidx.base;

import android.content.*;
import com.yanzhenjie.andserver.framework.handler.*;
import com.yanzhenjie.andserver.framework.mapping.*;
import com.yanzhenjie.andserver.framework.view.*;
import com.yanzhenjie.andserver.http.*;

public final class of1 extends MappingHandler {
	public mf1 c;

	public of1(mf1 controller, Mapping mapping) {
		super(controller, mapping, null, null);
		c = controller;
	}

	protected View onHandle(HttpRequest request, HttpResponse response) {
		return new ObjectView(true, c.a((Context) request.getAttribute(HttpContext.ANDROID_CONTEXT)));
	}
}
