/*
 * Asks each image header parser in list order for an orientation or image type and returns the
 * first answer that is not "unknown": -1 for orientation, UNKNOWN for type. The stream methods
 * wrap a stream that cannot mark in a RecyclableBufferedInputStream drawn from the pool, mark the
 * start, and reset after each parser, so every parser reads from the same first byte. The
 * ByteBuffer method rewinds the buffer instead. A null source or an empty parser list gives the
 * unknown result.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderScan {
    /**
     * The first parser whose answer is not -1 decides the result. For example, if parsers A and B
     * return -1 and 6, the stream is reset twice and 6 is returned.
     */
    public static int getOrientation(ArrayPool pool, InputStream stream, List parsers) throws IOException {
        int result = -1;
        if (stream == null) {
            return -1;
        }
        if (!stream.markSupported()) {
            // mark and reset below need a stream that supports them, so the wrapper supplies that
            // support using buffers from the pool.
            stream = new RecyclableBufferedInputStream(stream, pool);
        }
        // Mark the start so every parser reads the stream from the beginning.
        stream.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            int value;
            try {
                value = parser.getOrientation(stream, pool);
            } finally {
                // Because reset runs in finally, the stream goes back to the mark even when a
                // parser throws; the exception still leaves the loop and reaches the caller.
                stream.reset();
            }
            if (value != -1) {
                result = value;
                break;
            }
        }
        return result;
    }

    /**
     * This is the same scan as getOrientation, with UNKNOWN in place of -1.
     */
    public static ImageHeaderParser.ImageType getType(ArrayPool pool, InputStream stream, List parsers) throws IOException {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, pool);
        }
        // Mark the start so every parser reads the stream from the beginning.
        stream.mark(5242880);
        int size = parsers.size();
        ImageHeaderParser.ImageType type;
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            try {
                // Unlike getOrientation, the pool is not passed to getType.
                type = parser.getType(stream);
            } finally {
                stream.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        type = ImageHeaderParser.ImageType.UNKNOWN;
        return type;
    }

    /**
     * A ByteBuffer needs no marking: rewinding after each parser puts its position back to zero
     * for the next one.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = parsers.size();
        ImageHeaderParser.ImageType type;
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                type = parser.getType(buffer);
            } finally {
                // This runs in finally, so the buffer is rewound even if the parser throws.
                ByteBufferUtil.rewind(buffer);
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        type = ImageHeaderParser.ImageType.UNKNOWN;
        return type;
    }
}
