package flags;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    /** The registered value suppliers. */
    public static final List<ValueSupplier> flags = new ArrayList<>();

    private FlagRegistry() {
    }
}
