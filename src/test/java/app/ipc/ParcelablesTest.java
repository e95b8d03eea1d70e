/*
 * Checks that IntentParcelable and MessengerParcelable survive a write and read through a real
 * Parcel. The intent keeps its action and its extras. The messenger wrapper comes back equal to
 * the one sent, with the same hash code, and wrappers of different binders are not equal.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelablesTest {
    // Through Parcel's own lookup of the CREATOR field.
    private static <T extends Parcelable> T roundTrip(T value) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            // Writing leaves the position at the end of the data, so the parcel must be rewound
            // before it is read.
            parcel.setDataPosition(0);
            // The test class's loader is used to resolve the app's Parcelable classes by name.
            return parcel.readParcelable(ParcelablesTest.class.getClassLoader());
        } finally {
            // The finally block returns the Parcel to its pool even when reading throws.
            parcel.recycle();
        }
    }

    @Test
    public void intentComesBackFromField1() {
        IntentParcelable back = roundTrip(new IntentParcelable(new Intent("app.ACTION").putExtra("k", 3)));
        assertEquals("app.ACTION", back.intent.getAction());
        assertEquals(3, back.intent.getIntExtra("k", 0));
    }

    @Test
    public void messengerComesBackEqualByBinder() {
        Binder binder = new Binder();
        MessengerParcelable sent = new MessengerParcelable(binder);
        MessengerParcelable back = roundTrip(sent);
        assertEquals(sent, back);
        assertEquals(sent.hashCode(), back.hashCode());
        // A different binder makes the wrappers unequal, and an object of another type is never
        // equal to one.
        assertNotEquals(sent, new MessengerParcelable(new Binder()));
        assertNotEquals(sent, "another type");
    }
}
