/*
 * Static text helpers that cannot be instantiated.
 */
package text;

/**
 * String helpers.
 */
public final class Strings {
    private Strings() {
    }

    /**
     * The part after the last dot, e.g. "png" for "star.png"; missing when there is no dot.
     */
    public static String extensionOf(String name, String missing) {
        // lastIndexOf picks the final dot, so "a.tar.gz" gives "gz", and a name ending in a dot
        // gives an empty string.
        int dot = name.lastIndexOf('.');
        return dot < 0 ? missing : name.substring(dot + 1);
    }
}
