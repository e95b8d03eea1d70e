/*
 * Reads and writes values in an Android Parcel, framing each field with a header that holds the
 * field's total length and its id, so a reader can skip fields. A writer calls startField for each
 * field, which first closes the previous field by patching its length. A reader calls seekField to
 * walk headers forward to a wanted id and then reads that field's values. createSubStream opens a
 * nested stream over part of the same Parcel and shares the three lookup caches.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import collection.LookupMap;

import java.lang.reflect.Method;

public final class ParcelStream extends ParcelBase {
    public final Parcel parcel;
    public final String indent;
    public final int startPosition;
    public final int endPosition;
    /**
     * Maps a field id to the Parcel position of its header, so the length can be patched later.
     */
    public final SparseIntArray positions;
    public int currentPosition;
    /**
     * Id of the field being written, or -1 before the first startField.
     */
    public int markerKey;
    /**
     * Id of the header most recently read by seekField, or -1 before any has been read.
     */
    public int nextKey;

    public ParcelStream(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new LookupMap<String, Method>(), new LookupMap<String, Method>(), new LookupMap<String, Class>());
    }

    public ParcelStream(Parcel parcel, int startPosition, int endPosition, String indent, LookupMap<String, Method> methodCache, LookupMap<String, Method> accessorCache, LookupMap<String, Class> classCache) {
        super(methodCache, accessorCache, classCache);
        this.positions = new SparseIntArray();
        this.markerKey = -1;
        this.nextKey = -1;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.currentPosition = startPosition;
        this.indent = indent;
    }

    @Override
    public final void writeBoolean(boolean z) {
        this.parcel.writeInt(z ? 1 : 0);
    }

    @Override
    public final void writeInt(int i10) {
        this.parcel.writeInt(i10);
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final void writeByteArray(byte[] bArr) {
        Parcel parcel = this.parcel;
        // A null array is written as length -1, which readByteArray turns back into null.
        if (bArr != null) {
            parcel.writeInt(bArr.length);
            parcel.writeByteArray(bArr);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final ParcelStream createSubStream() {
        Parcel parcel = this.parcel;
        // If no field header has been walked yet, the child spans up to this stream's end;
        // otherwise it ends at currentPosition, the start of the field after the current one.
        ParcelStream parcelStream = new ParcelStream(this.parcel, parcel.dataPosition(), this.currentPosition == this.startPosition ? this.endPosition : this.currentPosition, this.indent + "  ", this.methodCache, this.accessorCache, this.classCache);
        return parcelStream;
    }

    // Walks the field headers (length, id) forward until the field with the given id is reached.
    @Override
    public final boolean seekField(int key) {
        while (true) {
            int currentPosition = this.currentPosition;
            int endPosition = this.endPosition;
            boolean z = true;
            // At the end of the range, only the last header read can still match.
            if (currentPosition >= endPosition) {
                return this.nextKey != key ? false : z;
            }
            int key2 = this.nextKey;
            if (key2 == key) {
                return true;
            }
            String valueOf = String.valueOf(key2);
            String valueOf2 = String.valueOf(key);
            // Ids are compared as decimal strings, and the walk stops once the pending id sorts
            // after the wanted one in that order.
            if (valueOf.compareTo(valueOf2) > 0) {
                return false;
            }
            int start = this.currentPosition;
            Parcel parcel = this.parcel;
            // Reads the next header and moves currentPosition past its whole field. The Parcel is
            // left just after the header, at that field's data, so a match on the next pass
            // returns with the data ready to read.
            parcel.setDataPosition(start);
            int dataSize = parcel.readInt();
            this.nextKey = parcel.readInt();
            this.currentPosition += dataSize;
        }
    }

    @Override
    public final byte[] readByteArray() {
        Parcel parcel = this.parcel;
        int length = parcel.readInt();
        if (length < 0) {
            return null;
        }
        byte[] bArr = new byte[length];
        parcel.readByteArray(bArr);
        return bArr;
    }

    @Override
    public final void startField(int i10) {
        patchLength();
        this.markerKey = i10;
        // Records where the header starts, then writes a placeholder length of 0 followed by the
        // id; patchLength fills in the real length later.
        this.positions.put(i10, this.parcel.dataPosition());
        writeInt(0);
        writeInt(i10);
    }

    // Writes the size of the field that is currently open into its header.
    public final void patchLength() {
        int i10 = this.markerKey;
        if (i10 >= 0) {
            int i11 = this.positions.get(i10);
            Parcel parcel = this.parcel;
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(i11);
            // The length counts from the header start, so it includes the 8 header bytes; a field
            // holding one int value gets 12.
            parcel.writeInt(dataPosition - i11);
            parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public final boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    @Override
    public final void writeString(String str) {
        this.parcel.writeString(str);
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        return this.parcel.readParcelable(ParcelStream.class.getClassLoader());
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }
}
