/*
 * Wraps an Intent as a Google Play services safe-parcelable so it can be written to a Parcel;
 * reading it back goes through IntentParcelCreator.
 */
package app.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntentParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntentParcelable> CREATOR = new IntentParcelCreator();

    public final Intent intent;

    public IntentParcelable(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The intent is stored as field id 1 inside the object header. With false as the last
        // argument, a null intent writes no field at all.
        SafeParcelWriter.writeParcelable(parcel, 1, this.intent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
