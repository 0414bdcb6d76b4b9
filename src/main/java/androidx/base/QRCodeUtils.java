/*
 * Draws text as a black-on-white QR code bitmap of the requested size, or gives null when ZXing
 * cannot encode it.
 */
package androidx.base;

import android.graphics.*;
import com.google.zxing.*;
import com.google.zxing.common.*;
import com.google.zxing.qrcode.*;
import java.util.*;

public final class QRCodeUtils {
	public static Bitmap createBitmap(String text, int width, int height, int margin) {
		try {
			// The margin hint sets the quiet zone, and the writer scales the code to fill width by
			// height.
			BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, Collections.singletonMap(EncodeHintType.MARGIN, margin));
			int[] pixels = new int[width * height];
			for (int i = 0; i < pixels.length; i++) {
				// Pixels run row by row, so index i sits at x = i % width and y = i / width; with
				// width 200, i = 450 is (50, 2).
				pixels[i] = matrix.get(i % width, i / width) ? Color.BLACK : Color.WHITE;
			}
			return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
		} catch (WriterException e) {
			// Callers must handle null when encoding fails.
			return null;
		}
	}
}
