/*
 * AndServer handler that passes the request's url parameter to ApiController.updateUrl and answers
 * with the URL stored afterwards; a request without the parameter only reads it.
 */
package androidx.base;

import com.yanzhenjie.andserver.framework.handler.*;
import com.yanzhenjie.andserver.framework.mapping.*;
import com.yanzhenjie.andserver.framework.view.*;
import com.yanzhenjie.andserver.http.*;

public final class UpdateUrlHandler extends MappingHandler {
	public ApiController controller;

	public UpdateUrlHandler(ApiController controller, Mapping mapping) {
		super(controller, mapping, null, null);
		this.controller = controller;
	}

	protected View onHandle(HttpRequest request, HttpResponse response) {
		// getParameter gives null when url is absent, which updateUrl treats as a read.
		return new ObjectView(true, controller.updateUrl(request.getParameter("url")));
	}
}
