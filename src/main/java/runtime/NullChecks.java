/*
 * Two static guards throw NullPointerException for a null argument and return silently otherwise.
 * They differ only in the message: one is worded for parameters, the other for any named value.
 */
package runtime;

/**
 * Fails with a NullPointerException that names the null parameter or value.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkValue(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
