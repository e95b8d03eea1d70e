package collection;

import androidx.collection.ArrayMap;

/** The small-footprint map the parcel streams cache reflection lookups in. */
public final class LookupMap<K, V> extends ArrayMap<K, V> {
}
