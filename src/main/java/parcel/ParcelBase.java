/*
 * Defines the abstract read and write surface for a stream of fields framed by an integer id. A
 * writer calls startField with an id and then writes that field's values with the typed write
 * methods. A reader calls seekField with the same id and reads the values back only when it
 * returns true. The constructor stores the three reflection caches exactly as they are passed in,
 * so a sub-stream built from a parent can be handed the same maps instead of filling its own.
 */
package parcel;

import android.os.Parcelable;

import collection.LookupMap;

import java.lang.reflect.Method;

/**
 * Reads and writes framed fields; a sub-stream shares the three reflection caches of its parent.
 */
public abstract class ParcelBase {
    protected final LookupMap<String, Method> methodCache;
    protected final LookupMap<String, Method> accessorCache;
    protected final LookupMap<String, Class> classCache;

    public ParcelBase(LookupMap<String, Method> methodCache, LookupMap<String, Method> accessorCache, LookupMap<String, Class> classCache) {
        this.methodCache = methodCache;
        this.accessorCache = accessorCache;
        this.classCache = classCache;
    }

    public abstract ParcelBase createSubStream();

    // Moves to the field with this id; false when the stream holds no such field.
    public abstract boolean seekField(int key);

    // Opens a field with this id; the fields' values follow.
    public abstract void startField(int key);

    public abstract void writeBoolean(boolean value);

    public abstract boolean readBoolean();

    public abstract void writeInt(int value);

    public abstract int readInt();

    public abstract void writeByteArray(byte[] value);

    public abstract byte[] readByteArray();

    public abstract void writeCharSequence(CharSequence value);

    public abstract CharSequence readCharSequence();

    public abstract void writeString(String value);

    public abstract String readString();

    public abstract void writeParcelable(Parcelable value);

    /**
     * The result type is chosen by the caller's T, and nothing in this signature checks it against
     * the stored object.
     */
    public abstract <T extends Parcelable> T readParcelable();
}
