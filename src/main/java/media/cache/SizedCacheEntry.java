/*
 * ComposableFunctionsKt subtype carrying a single immutable int size.
 */
package media.cache;

import app.util2.ComposableFunctionsKt;

public final class SizedCacheEntry extends ComposableFunctionsKt {
    public final int size;

    public SizedCacheEntry(int i) {
        this.size = i;
    }
}
