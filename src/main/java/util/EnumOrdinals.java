/*
 * Static helper that returns an enum constant's ordinal; a null argument throws
 * NullPointerException from the ordinal call.
 */
package util;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The constant's position in its enum's declaration, for switching on it. */
    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }
}
