/*
 * Boxes one public boolean in an object, so every holder of the reference sees each write.
 */
package runtime;

/**
 * A boolean that lambdas and listeners can share and change; false until set.
 */
public final class MutableFlag {
    public boolean value;
}
