package app.ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back what MessengerParcelable writes: the binder alone.
 */
public final class MessengerParcelCreator implements Parcelable.Creator<MessengerParcelable> {
    @Override
    public MessengerParcelable createFromParcel(Parcel parcel) {
        return new MessengerParcelable(parcel.readStrongBinder());
    }

    @Override
    public MessengerParcelable[] newArray(int size) {
        return new MessengerParcelable[size];
    }
}
