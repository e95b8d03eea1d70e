/*
 * Reads lines from a file stream through an 8192 byte buffer, splitting on the newline byte and
 * dropping one carriage return just before it. readLine serves a line straight from the buffer
 * when the newline is already there; otherwise it collects bytes across refills until one appears.
 * close releases the buffer, and a null buffer marks the reader as closed. Both methods lock on
 * the stream.
 */
package io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buffer;
    /**
     * bufferPos up to bufferLen is the unread part of buffer.
     */
    public int bufferPos;
    public int bufferLen;
    public final InputStream inputStream;


    public final String readLine() throws IOException {
        synchronized(this.inputStream) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            } else {
                int i;
                if (this.bufferPos >= this.bufferLen) {
                    InputStream inputStream = this.inputStream;
                    byte[] buffer = this.buffer;
                    int read = inputStream.read(buffer, 0, buffer.length);

                    // End of stream with nothing buffered throws instead of returning null.
                    if (read == -1) {
                        throw new EOFException();
                    }

                    this.bufferPos = 0;
                    this.bufferLen = read;
                }

                i = this.bufferPos;

                int str;
                while (i != this.bufferLen) {
                    if (this.buffer[i] == 10) {
                        str = this.bufferPos;
                        // A carriage return is dropped only if it lies inside this line: for bytes
                        // a b \r \n at 0 to 3, the line is a b and bufferPos moves to 4.
                        int lineEnd = i != str && this.buffer[i - 1] == 13 ? i - 1 : i;
                        String line = new String(this.buffer, str, lineEnd - str, this.charset.name());
                        this.bufferPos = i + 1;
                        return line;
                    }

                    ++i;
                }

                // No newline is left in the buffer, so the line continues past it; its bytes are
                // gathered here, with 80 bytes of headroom over what remains.
                ByteArrayOutputStream out = new ByteArrayOutputStream(this.bufferLen - this.bufferPos + 80) {
                    @Override
                    public final String toString() {
                        int length = this.count;
                        // The trailing carriage return is checked here because it may have arrived
                        // in an earlier refill than the newline.
                        if (length > 0 && this.buf[length - 1] == 13) {
                            length--;
                        }

                        try {
                            return new String(this.buf, 0, length, LineReader.this.charset.name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
                    }
                };

                while(true) {
                    while(true) {
                        out.write(this.buffer, this.bufferPos, this.bufferLen - this.bufferPos);
                        // Marks the buffer as empty before the read, so if the read throws, the
                        // next readLine refills rather than reusing bytes already copied.
                        this.bufferLen = -1;
                        InputStream inputStream = this.inputStream;
                        byte[] buffer = this.buffer;
                        int read = inputStream.read(buffer, 0, buffer.length);


                        if (read == -1) {
                            // A last line with no newline is never returned: the bytes collected
                            // so far are dropped and EOFException is thrown.
                            throw new EOFException();
                        }

                        this.bufferPos = 0;
                        this.bufferLen = read;
                        i = 0;

                        while(i != this.bufferLen) {
                            if (this.buffer[i] == 10) {
                                str = this.bufferPos;
                                if (i != str) {
                                    out.write(this.buffer, str, i - str);
                                }

                                this.bufferPos = i + 1;
                                return out.toString();
                            }

                            ++i;
                        }
                    }
                }
            }
        }
    }

    public LineReader(FileInputStream inputStream, Charset charset) {
        if (charset == null) {
            // A null charset throws NullPointerException.
            throw null;
        } else if (!charset.equals(IoUtil.CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.inputStream = inputStream;
            this.charset = charset;
            this.buffer = new byte[8192];
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized(this.inputStream) {
            // A second close does nothing.
            if (this.buffer != null) {
                this.buffer = null;
                this.inputStream.close();
            }
        }
    }
}
