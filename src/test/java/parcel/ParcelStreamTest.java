/*
 * Writes two numbered fields into a Parcel through ParcelStream and reads them back. seekField
 * finds a field by id, after which the reads follow the order of the writes, and a missing id
 * gives false. createSubStream deepens the indent and ends at the next field header. twoFields
 * finishes with patchLength and rewinds to 0, so every test starts reading at the first header.
 */
package parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelStreamTest {
    private static Parcel twoFields() {
        Parcel parcel = Parcel.obtain();
        ParcelStream out = new ParcelStream(parcel);
        out.startField(1);
        out.writeString("one");
        out.writeInt(7);
        out.startField(2);
        // A null array is written so that the read below can show it comes back as null, not as an
        // empty array.
        out.writeByteArray(null);
        out.writeByteArray(new byte[] {1, 2});
        out.patchLength();
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void seeksEachWrittenField() {
        Parcel parcel = twoFields();
        ParcelStream in = new ParcelStream(parcel);
        assertTrue(in.seekField(2));
        assertNull(in.readByteArray());
        assertArrayEquals(new byte[] {1, 2}, in.readByteArray());

        // Field 1 lies before the point where the field 2 reads stopped, so the parcel is rewound
        // and a new stream is made before seeking it.
        parcel.setDataPosition(0);
        in = new ParcelStream(parcel);
        assertTrue(in.seekField(1));
        assertEquals("one", in.readString());
        assertEquals(7, in.readInt());
        parcel.recycle();
    }

    @Test
    public void missingIdGivesFalse() {
        assertFalse(new ParcelStream(twoFields()).seekField(3));
    }

    @Test
    public void subStreamIsIndentedAndEndsAtTheNextHeader() {
        Parcel parcel = twoFields();
        ParcelStream in = new ParcelStream(parcel);
        in.seekField(1);
        ParcelStream sub = in.createSubStream();
        assertEquals("  ", sub.indent);
        assertEquals("    ", sub.createSubStream().indent);
        // field 1 starts at 0, so its size is where the header of field 2 sits
        parcel.setDataPosition(0);
        assertEquals(parcel.readInt(), sub.endPosition);
        parcel.recycle();
    }
}
