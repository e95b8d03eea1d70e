/*
 * Tests ImageHeaderScan, which asks a list of ImageHeaderParsers in turn for an image's type or
 * orientation, from a stream or a ByteBuffer. The first parser in the list consumes part of the
 * input and recognises nothing. The default parser after it can give the right answer only if the
 * scan restores the input before each parser. The stream inputs also lack mark support, so any
 * rewind must come from the scan itself. A null input must give the unknown results.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageHeaderScanTest {
    /**
     * Just enough bytes for the default parser to report PNG.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13,
            'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0};
    // SOI, then an APP1 Exif segment whose one IFD entry is orientation (0x0112) = 6
    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 34,
            'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1,
            1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, (byte) 0xFF, (byte) 0xD9};

    /**
     * LruArrayPool supplies the byte arrays that the scan and the parsers borrow while they read
     * streams.
     */
    private final ArrayPool pool = new LruArrayPool();

    // Reads into the data and recognises nothing: the next parser must still see the start.
    private final ImageHeaderParser skimmer = new ImageHeaderParser() {
        public ImageType getType(InputStream is) throws IOException {
            // Skipping consumes input, so a scan that did not rewind would give the default parser
            // data missing its first four bytes.
            is.skip(4);
            return ImageType.UNKNOWN;
        }

        public ImageType getType(ByteBuffer bb) {
            // Moving the position checks that the next parser still reads the buffer from its
            // start.
            bb.position(4);
            return ImageType.UNKNOWN;
        }

        public int getOrientation(InputStream is, ArrayPool p) throws IOException {
            is.skip(4);
            return UNKNOWN_ORIENTATION;
        }

        public int getOrientation(ByteBuffer bb, ArrayPool p) {
            return UNKNOWN_ORIENTATION;
        }
    };
    private final List<ImageHeaderParser> parsers = Arrays.asList(skimmer, new DefaultImageHeaderParser());

    /**
     * Only read() is overridden, so markSupported stays false from InputStream, and any rewinding
     * has to come from the scan.
     */
    private static InputStream unmarkable(byte[] data) {
        InputStream in = new ByteArrayInputStream(data);
        return new InputStream() {
            public int read() throws IOException {
                return in.read();
            }
        };
    }

    @Test
    public void pngStreamAndBufferGivePng() throws IOException {
        assertEquals(ImageType.PNG, ImageHeaderScan.getType(pool, unmarkable(PNG), parsers));
        assertEquals(ImageType.PNG, ImageHeaderScan.getType(parsers, ByteBuffer.wrap(PNG)));
    }

    @Test
    public void jpegGivesItsExifOrientation() throws IOException {
        assertEquals(6, ImageHeaderScan.getOrientation(pool, unmarkable(JPEG), parsers));
        // A markable ByteArrayInputStream must reach the same Exif orientation of 6 past the
        // skimmer as the unmarkable stream does.
        assertEquals(6, ImageHeaderScan.getOrientation(pool, new ByteArrayInputStream(JPEG), parsers));
    }

    @Test
    public void nullInputGivesUnknown() throws IOException {
        // -1 is Glide's ImageHeaderParser.UNKNOWN_ORIENTATION, the same value the skimmer returns.
        assertEquals(-1, ImageHeaderScan.getOrientation(pool, null, parsers));
        assertEquals(ImageType.UNKNOWN, ImageHeaderScan.getType(pool, null, parsers));
        assertEquals(ImageType.UNKNOWN, ImageHeaderScan.getType(parsers, null));
    }
}
