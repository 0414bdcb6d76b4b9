/*
 * Robolectric tests that drive the app end to end. They cover the local web API and update prompt
 * on SplashActivity, the QR login over a mock WebSocket, a detail broadcast that replaces
 * DetailActivity, and the header parser loop. A MockWebServer rule serves the update JSON and the
 * realtime socket. The helpers give background network threads real time to run and drain the
 * paused main looper before checking which activity was started.
 */
package com.github.tvbox.osc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import com.bumptech.glide.load.*;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.github.tvbox.osc.ui.activity.*;
import com.google.zxing.*;
import com.google.zxing.common.HybridBinarizer;
import com.orhanobut.hawk.Hawk;
import java.io.*;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.*;
import okhttp3.*;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Rule
	public final MockWebServer server = new MockWebServer();

	/**
	 * Each of the 60 rounds sleeps 50 ms of real time so OkHttp and AndServer threads can post
	 * back, then advances the main looper 100 ms, for about 3 s of wall time and 6 s of looper
	 * time.
	 */
	private static void idle() throws InterruptedException {
		for (int i = 0; i < 60; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	/**
	 * Gives the class name of the next activity the given one started, and throws
	 * NullPointerException if none was started.
	 */
	private static String next(Activity activity) throws InterruptedException {
		idle();
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/**
	 * Reads a path from the app's own server on port 8099; a 404 comes out of URL.openStream as
	 * FileNotFoundException.
	 */
	private static String get(String path) throws IOException {
		return new String(new URL("http://localhost:8099" + path).openStream().readAllBytes());
	}

	@Test
	public void webApiSetsTheUpdateCheckThatStartOffers() throws Exception {
		// Waits first so the server started in App.onCreate is listening.
		idle();
		String url = server.url("/update.json").toString();
		assertEquals("1.0", get("/index.html/"));
		// A path with no mapping returns 404.
		assertThrows(FileNotFoundException.class, () -> get("/api/remote"));
		// Points the update check at the mock server, which echoes back the stored URL.
		assertEquals(url, get("/api/updateUrl?url=" + url));
		// A versionCode of 2 is newer than the installed app, so the splash shows the update
		// dialog.
		server.enqueue(new MockResponse().setBody("{\"versionCode\":2,\"url\":\"x\"}"));
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		idle();
		// Choosing later runs the login check, and with no token stored it opens LoginActivity.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals(LoginActivity.class.getName(), next(splash));
		// onStop is called by hand to show that finishOnStop, set during navigation, makes the
		// splash finish.
		splash.onStop();
		assertTrue(splash.isFinishing());
		Hawk.put("update_check_url", "");
		Hawk.put("supabase_access_token", "token");
		// With a token stored, a fresh splash goes to MainActivity instead.
		assertEquals(MainActivity.class.getName(), next(Robolectric.buildActivity(SplashActivity.class).setup().get()));
	}

	@Test
	public void loginShowsQrCodeAndStoresTheTokenThatComesBack() throws Exception {
		// Points LoginActivity's realtime connection at the mock server.
		Hawk.put("supabase_url", "http://localhost:" + server.getPort());
		server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
			public void onMessage(WebSocket socket, String join) {
				// Answers the join by turning it into a login broadcast on the same topic, turning
				// phx_join into broadcast and the empty payload into an event with an access
				// token.
				socket.send(join.replace("phx_join", "broadcast").replace("{}", "{\"event\":\"login\",\"payload\":{\"access_token\":\"token\"}}"));
			}

			public void onClosing(WebSocket socket, int code, String reason) {
				// Completes the close handshake started by RealtimeClient.disconnect.
				socket.close(1000, null);
			}
		}));
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		var bitmap = ((BitmapDrawable) login.qrCodeView.getDrawable()).getBitmap();
		int size = bitmap.getWidth();
		int[] pixels = new int[size * size];
		bitmap.getPixels(pixels, 0, size, 0, 0, size, size);
		// Decodes the displayed bitmap with ZXing, where PURE_BARCODE fits an image holding only
		// the code, and the text must equal the login key.
		assertEquals(login.loginKey, new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(size, size, pixels))), Map.of(DecodeHintType.PURE_BARCODE, true)).getText());
		assertEquals(MainActivity.class.getName(), next(login));
		// The token came from the mock broadcast and was stored by LoginCallback.
		assertEquals("token", Hawk.get("supabase_access_token", ""));
	}

	@Test
	public void detailBroadcastReplacesTheOpenDetailScreen() throws Exception {
		Activity open = Robolectric.buildActivity(DetailActivity.class).setup().get();
		// The broadcast carries id 7 and sourceKey s for the receiver to pass on.
		open.sendBroadcast(new Intent("android.content.movie.detail.Action").putExtra("id", "7").putExtra("sourceKey", "s"));
		idle();
		Intent detail = shadowOf(open).getNextStartedActivity();
		// One string comparison covers the class, both extras and the flags, which the
		// concatenation renders in decimal.
		assertEquals(DetailActivity.class.getName() + "7s" + 0x14000000, detail.getComponent().getClassName() + detail.getStringExtra("id") + detail.getStringExtra("sourceKey") + detail.getFlags());
		// The old detail screen must be finishing so only the new one stays.
		assertTrue(open.isFinishing());
	}

	@Test
	public void headerParsersEachReadFromTheStart() throws IOException {
		// Proxy parser that consumes one byte and then declines with -1 or UNKNOWN, so the real
		// parser after it succeeds only if the input was rewound.
		ImageHeaderParser partReader = (ImageHeaderParser) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ImageHeaderParser.class}, (proxy, method, args) -> {
			if (args[0] instanceof InputStream) {
				((InputStream) args[0]).read();
			} else {
				((ByteBuffer) args[0]).get();
			}
			return method.getReturnType() == int.class ? -1 : ImageType.UNKNOWN;
		});
		List<ImageHeaderParser> parsers = List.of(partReader, new DefaultImageHeaderParser());
		// Minimal JPEG header that the default parser reports as JPEG with orientation 6, as the
		// asserts below expect.
		byte[] jpeg = {-1, -40, -1, -31, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 1, 18, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0};
		// PushbackInputStream cannot mark, so this also covers the wrapping branch.
		assertEquals(ImageType.JPEG, HeaderParserUtils.getType(parsers, new PushbackInputStream(new ByteArrayInputStream(jpeg)), new LruArrayPool()));
		assertEquals(6, HeaderParserUtils.getOrientation(parsers, new PushbackInputStream(new ByteArrayInputStream(jpeg)), new LruArrayPool()));
		ByteBuffer gif = ByteBuffer.wrap("GIF89a".getBytes());
		// The buffer overload must rewind after the proxy's get() for GIF to be found.
		assertEquals(ImageType.GIF, HeaderParserUtils.getType(gif, parsers));
	}
}
