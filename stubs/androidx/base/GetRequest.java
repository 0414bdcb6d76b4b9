// Stand-in: the app's HTTP library (no registry serves it), a GET on OkHttp.
package androidx.base;

import okhttp3.*;

public final class GetRequest<T> {
	private static final OkHttpClient client = new OkHttpClient();
	private final Request.Builder request;

	public GetRequest(String url) {
		request = new Request.Builder().url(url);
	}

	public GetRequest<T> tag(Object tag) {
		request.tag(tag);
		return this;
	}

	public void execute(Callback callback) {
		client.newCall(request.build()).enqueue(callback);
	}
}
