/*
 * Mutable holder of a key and its main-axis size, with a shared static factory and a readable
 * toString.
 */
package compose.lazy;

import app.text.TextBuilders;

public final class CacheEntry {

    public static final ButtonClickLambda FACTORY = new ButtonClickLambda();

    public Object key;
    public int mainAxisSize;

    @Override
    public final String toString() {
        return TextBuilders.finish(new StringBuilder("CachedItem(key=").append(this.key).append(", mainAxisSize="), this.mainAxisSize, ')');
    }
}
