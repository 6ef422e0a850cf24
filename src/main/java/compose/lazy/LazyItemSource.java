/*
 * Index-based items: a count, key lookup in both directions, and rendering. getKeyOrNull returns
 * null unless an implementation overrides it.
 */
package compose.lazy;

import androidx.compose.runtime.Composer;

public interface LazyItemSource {

    int getCount();

    default Object getKeyOrNull(int index) {
        return null;
    }

    int indexOf(Object key);

    Object keyAt(int i);

    void renderItem(int index, Object key, Composer composer, int changed);
}
