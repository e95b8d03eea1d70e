/*
 * Carries a Messenger across a Parcel as its raw binder. Two wrappers count as equal when they
 * hold the same binder, which keeps equals and hashCode consistent.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerParcelable implements Parcelable {

    public static final Parcelable.Creator<MessengerParcelable> CREATOR = new MessengerParcelCreator();

    public final Messenger messenger;

    public MessengerParcelable(IBinder iBinder) {
        this.messenger = new Messenger(iBinder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            Messenger messenger = this.messenger;
            // getClass() here serves only as a null check, throwing NullPointerException if the
            // messenger is null.
            messenger.getClass();
            IBinder binder = messenger.getBinder();
            Messenger messenger2 = ((MessengerParcelable) obj).messenger;
            messenger2.getClass();
            return binder.equals(messenger2.getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Messenger messenger = this.messenger;
        messenger.getClass();
        return messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Messenger messenger = this.messenger;
        messenger.getClass();
        // The binder is the whole serialized state, so the matching creator has only it to rebuild
        // the Messenger from.
        parcel.writeStrongBinder(messenger.getBinder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
