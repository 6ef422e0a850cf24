/*
 * Cache snapshot backed by the file at directory in a ZipFileSystemProvider. getSource opens and
 * buffers that file once and returns the same source to later callers. close marks the snapshot
 * closed and quietly closes the source and the extra resource. Both methods lock on the instance,
 * so after close no new source can be opened, and getSource then throws IllegalStateException.
 * getMetadata returns null.
 */
package media.cache;

import java.io.Closeable;

import app.util2.ComposableFunctionsKt;
import helpers.CollectionsHelper;
import util.CloseUtils;
import zip.BufferedSource;
import zip.ZipBufferedSource;
import zip.ZipFileSystemProvider;
import zip.ZipPath;

public final class SnapshotEntry extends CacheSnapshot {

    public final ZipPath directory;
    public final ZipFileSystemProvider fileSystem;
    public final String key;
    /**
     * Optional extra resource released together with the snapshot; may be null.
     */
    public final Closeable resource;
    public boolean closed;
    public ZipBufferedSource cachedSource;

    public SnapshotEntry(ZipPath directory, ZipFileSystemProvider fileSystem, String key, Closeable resource) {
        this.directory = directory;
        this.fileSystem = fileSystem;
        this.key = key;
        this.resource = resource;
    }

    @Override // media.cache.CacheSnapshot
    public final ComposableFunctionsKt getMetadata() {
        return null;
    }

    @Override // media.cache.CacheSnapshot
    public final BufferedSource getSource() {
        synchronized (this) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // Repeat calls share one source, so its read position carries over between callers.
            ZipBufferedSource source = this.cachedSource;
            if (source != null) {
                return source;
            }
            ZipBufferedSource newSource = CollectionsHelper.buffer(this.fileSystem.source(this.directory));
            this.cachedSource = newSource;
            return newSource;
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        synchronized (this) {
            // Set before anything is released, so every getSource from now on fails.
            this.closed = true;
            ZipBufferedSource source = this.cachedSource;
            if (source != null) {
                CloseUtils.closeQuietly(source);
            }
            Closeable closeable = this.resource;
            if (closeable != null) {
                CloseUtils.closeQuietly(closeable);
            }
        }
    }
}
