package app.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.y0;

import parcel.SafeParcelable;

/**
 * Wraps a single Intent for passing through a Parcel, written as field number 1.
 */
public final class IntentParcelable extends SafeParcelable {

    public static final Parcelable.Creator<IntentParcelable> CREATOR = new IntentParcelCreator();

    public final Intent intent;

    public IntentParcelable(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = y0.t(parcel, 20293);
        y0.n(parcel, 1, this.intent, flags);
        // Must come after all fields, with the value returned at the start.
        y0.B(parcel, header);
    }
}
