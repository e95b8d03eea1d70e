/*
 * Holds one shared US-ASCII charset constant, and the private constructor keeps the class from
 * ever being instantiated.
 */
package io;

import java.nio.charset.Charset;

public final class IoUtil {
    /** The one charset LineReader accepts. */
    public static final Charset CHARSET = Charset.forName("US-ASCII");

    private IoUtil() {
    }
}
