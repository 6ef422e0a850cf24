/*
 * Mutable record tying a key and value to an ItemContentFactory. The index can change, and the
 * constructor leaves the composable result null.
 */
package compose.lazy;

import app.compose5.ComposableLambda;

public final class CachedItem {
    public final Object key;
    public final Object value;
    public final ItemContentFactory holder;
    public ComposableLambda result;
    public int index;

    public CachedItem(ItemContentFactory holder, int index, Object key, Object value) {
        this.holder = holder;
        this.key = key;
        this.value = value;
        this.index = index;
    }
}
