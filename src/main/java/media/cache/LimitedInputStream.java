/*
 * Delegates every read, skip and close to the wrapped stream and tracks only whether the end has
 * been seen. available reports 1,073,741,824 bytes until any read returns -1, and 0 after that.
 */
package media.cache;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
public int remaining;
public final InputStream wrapped;

public LimitedInputStream(InputStream wrapped) {
        this.wrapped = wrapped;
        // A fixed value reported by available. Reads never decrease it; a read that returns -1
        // sets it to 0.
        this.remaining = 1_073_741_824; // 1GB
        }

@Override
public final int available() {
        return remaining;
        }

@Override
public final void close() throws IOException {
        wrapped.close();
        }

@Override
public final int read() throws IOException {
        int read = wrapped.read();
        if (read == -1) {
        remaining = 0;
        }
        return read;
        }

@Override
public final long skip(long n) throws IOException {
        // Skipping leaves remaining as it is, even when the skip reaches the end.
        return wrapped.skip(n);
        }

@Override
public final int read(byte[] b) throws IOException {
        int read = wrapped.read(b);
        if (read == -1) {
        remaining = 0;
        }
        return read;
        }

@Override
public final int read(byte[] b, int off, int len) throws IOException {
        int read = wrapped.read(b, off, len);
        if (read == -1) {
        remaining = 0;
        }
        return read;
        }
}
