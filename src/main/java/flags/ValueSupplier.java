package flags;

public interface ValueSupplier {
    /** Builds a new value on every call. */
    Object newKeyFormat();
}
