/*
 * Closeable read handle on a cache entry. It exposes the entry's metadata and a buffered source
 * for its content, and subclasses supply both.
 */
package media.cache;

import java.io.Closeable;

import app.util2.ComposableFunctionsKt;
import zip.BufferedSource;

public abstract class CacheSnapshot implements Closeable {

    public abstract ComposableFunctionsKt getMetadata();

    public abstract BufferedSource getSource();
}
