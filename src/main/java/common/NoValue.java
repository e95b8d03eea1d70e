package common;

/**
 * The result of a callback that has nothing to return.
 */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }
}
