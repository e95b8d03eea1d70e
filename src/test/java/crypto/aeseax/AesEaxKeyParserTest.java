/*
 * Checks that AesEaxKeyParser.primaryParser turns a serialized AesEaxKey record, its type URL, its
 * output prefix type and the id 42 into a key with the expected sizes, variant, bytes and id, and
 * that each kind of bad record is refused with its own exception or message. key builds the
 * serialized record from a version, key bytes and an IV size; parse wraps it in a q22 with the
 * URL, prefix and id; failure returns the message of the GeneralSecurityException that parse must
 * throw. The last test pins mixBits outputs for three inputs.
 */
package crypto.aeseax;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.google.android.gms.internal.ads.oz1;
import com.google.android.gms.internal.ads.q22;
import com.google.android.gms.internal.ads.vt;
import com.google.crypto.tink.proto.AesEaxKey;
import com.google.crypto.tink.proto.AesEaxParams;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AesEaxKeyParserTest {
    private static final String URL = "type.googleapis.com/google.crypto.tink.AesEaxKey";

    private static byte[] key(int version, byte[] value, int ivSize) {
        return AesEaxKey.newBuilder().setVersion(version).setKeyValue(ByteString.copyFrom(value))
                .setParams(AesEaxParams.newBuilder().setIvSize(ivSize)).build().toByteArray();
    }

    private static vt parse(String url, byte[] value, OutputPrefixType prefix) throws GeneralSecurityException {
        return AesEaxKeyParser.primaryParser.c(new q22(url, value, prefix, 42));
    }

    private static String failure(byte[] value, OutputPrefixType prefix) {
        return assertThrows(GeneralSecurityException.class, () -> parse(URL, value, prefix)).getMessage();
    }

    @Test
    public void parsesA32ByteTinkKey() throws GeneralSecurityException {
        byte[] material = new byte[32];
        // One non-zero byte keeps the byte comparison below from resting on an all-zero key.
        material[5] = 9;
        vt key = parse(URL, key(0, material, 16), OutputPrefixType.TINK);
        assertEquals(32, key.parameters.keySize);
        assertEquals(16, key.parameters.ivSize);
        assertSame(oz1.b, key.parameters.variant);
        assertArrayEquals(material, key.keyBytes.f());
        // The id is the 42 that parse passes in, boxed.
        assertEquals(Integer.valueOf(42), key.id);
    }

    @Test
    public void mapsEachPrefixTypeToItsVariant() throws GeneralSecurityException {
        // A 16-byte key with a 12-byte IV is accepted too; LEGACY and CRUNCHY map to the same
        // variant.
        byte[] value = key(0, new byte[16], 12);
        assertSame(oz1.c, parse(URL, value, OutputPrefixType.LEGACY).parameters.variant);
        assertSame(oz1.d, parse(URL, value, OutputPrefixType.RAW).parameters.variant);
        assertSame(oz1.c, parse(URL, value, OutputPrefixType.CRUNCHY).parameters.variant);
    }

    @Test
    public void rejectsBadRecords() {
        byte[] good = key(0, new byte[32], 16);
        // A wrong type URL fails with IllegalArgumentException, which is outside
        // GeneralSecurityException, so failure cannot be used for it.
        assertThrows(IllegalArgumentException.class, () -> parse(URL + "X", good, OutputPrefixType.TINK));
        assertEquals("Parsing AesEaxcKey failed", failure(new byte[] {(byte) 0xFF}, OutputPrefixType.TINK));
        assertEquals("Only version 0 keys are accepted", failure(key(1, new byte[32], 16), OutputPrefixType.TINK));
        // A 20-byte key is refused with InvalidAlgorithmParameterException, and its message is not
        // checked.
        assertThrows(InvalidAlgorithmParameterException.class, () -> parse(URL, key(0, new byte[20], 16), OutputPrefixType.TINK));
        assertEquals("Invalid IV size in bytes 8; acceptable values have 12 or 16 bytes",
                failure(key(0, new byte[32], 8), OutputPrefixType.TINK));
        // The messages carry the number the parser read for the prefix type: 0 for UNKNOWN_PREFIX
        // and -1 for UNRECOGNIZED.
        assertEquals("Unable to parse OutputPrefixType: 0", failure(good, OutputPrefixType.UNKNOWN_PREFIX));
        assertEquals("Unable to parse OutputPrefixType: -1", failure(good, OutputPrefixType.UNRECOGNIZED));
    }

    @Test
    public void mixBitsScramblesA32BitBlock() {
        // The expected values are fixed outputs; an input of 0 gives 0.
        assertEquals(0, AesEaxKeyParser.mixBits(0));
        assertEquals(-1017931171, AesEaxKeyParser.mixBits(1));
        assertEquals(-1141985264, AesEaxKeyParser.mixBits(-1));
    }
}
