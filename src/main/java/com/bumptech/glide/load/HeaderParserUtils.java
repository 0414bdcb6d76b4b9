/*
 * Asks each image header parser in turn for an image's orientation or type and returns the first
 * definite answer. The input is rewound between parsers so each one reads from the start. The
 * stream overloads wrap a stream that cannot mark in a pooled buffered stream, mark it, and reset
 * it after every parser, even one that throws. The buffer overload rewinds the buffer with
 * ByteBufferUtil instead. A null input, an empty list or a list where every parser declines gives
 * -1 or UNKNOWN.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class HeaderParserUtils {

    public static int getOrientation(@NonNull List<ImageHeaderParser> list, @Nullable InputStream inputStream, @NonNull ArrayPool pool) throws IOException {
        // With a null stream no parser is consulted.
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            // The buffered wrapper supports mark and reset, taking its buffer from the pool, so a
            // stream such as PushbackInputStream still rewinds between parsers.
            inputStream = new RecyclableBufferedInputStream(inputStream, pool);
        }
        // Let each parser read up to 5 MB before the stream is reset for the next one.
        inputStream.mark(5242880);
        // The size is read once and entries are fetched by index.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                int orientation = imageHeaderParser.getOrientation(inputStream, pool);
                // A parser gives -1 when it cannot tell, and the first other value wins at once;
                // in the test, a parser that declines is followed by the default one answering 6.
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Because the reset sits in finally, it also runs on the winning return and when a
                // parser throws, so the next parser or the caller always starts at the mark.
                inputStream.reset();
            }
        }
        // Every parser declined.
        return -1;
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(@Nullable ByteBuffer byteBuffer, @NonNull List<ImageHeaderParser> list) throws IOException {
        // With a null buffer no parser is consulted.
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // The buffer is put back to its start after every parser, so a parser that
                // consumed bytes does not hide them from the next one.
                ByteBufferUtil.rewind(byteBuffer);
            }
        }
        // Every parser gave UNKNOWN.
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> list, @Nullable InputStream inputStream, @NonNull ArrayPool pool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Same wrapping as the orientation lookup, so parsers that read ahead can be rewound.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, pool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(inputStream);
                // UNKNOWN means the parser declined, and any other type is returned at once after
                // the finally reset.
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
