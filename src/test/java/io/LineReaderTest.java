/*
 * Checks that LineReader, given a file stream and IoUtil.CHARSET, returns lines ended by CRLF or
 * LF without their terminators and handles a 9000-character line. It also checks that LineReader
 * refuses both a final line with no terminator and any read after close, and that it rejects any
 * other charset at construction.
 */
package io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LineReaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File file(String text) throws IOException {
        File f = tmp.newFile();
        // The text is written as US-ASCII bytes, so each character is one byte.
        Files.write(f.toPath(), text.getBytes(StandardCharsets.US_ASCII));
        return f;
    }

    @Test
    public void readsCrLfAndLfLinesAndOneLongerThanTheBuffer() throws IOException {
        // A new char array is all '\0', so replace yields 9000 x's.
        String longLine = new String(new char[9000]).replace('\0', 'x');
        LineReader reader = new LineReader(new FileInputStream(file("a\r\nb\n" + longLine + "\r\ntail")), IoUtil.CHARSET);
        assertEquals("a", reader.readLine());
        assertEquals("b", reader.readLine());
        assertEquals(longLine, reader.readLine());
        // a last line without a newline is not returned
        assertThrows(EOFException.class, reader::readLine);
        reader.close();
        IOException closed = assertThrows(IOException.class, reader::readLine);
        assertEquals("LineReader is closed", closed.getMessage());
    }

    @Test
    public void refusesOtherCharsets() throws IOException {
        try (FileInputStream in = new FileInputStream(file(""))) {
            // The constructor throws before a reader exists, so try-with-resources is what closes
            // the stream.
            assertThrows(IllegalArgumentException.class, () -> new LineReader(in, StandardCharsets.UTF_8));
        }
    }
}
