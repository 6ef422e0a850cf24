/*
 * Holds a ButtonTheme built once at class load from a DefaultValueFactory, and tests whether a
 * selection registry's current subselections contain a key.
 */
package selection;

import callbacks.DefaultValueFactory;

import collections.LongMap;

import runtime.ButtonTheme;

public abstract class SelectionUtils {
    public static final ButtonTheme defaultCache;

    static {
        final DefaultValueFactory factory = new DefaultValueFactory(8);
        defaultCache = new ButtonTheme(factory);
    }

    /**
     * A null registry or null subselections gives false. A registry that is not a
     * SelectionRegistryImpl fails with ClassCastException.
     */
    public static final boolean containsPosition(final SelectionRegistry registry, final long n) {
        if (registry == null) {
            return false;
        }
        final LongMap value = ((SelectionRegistryImpl) registry).subselections();
        return value != null && value.contains(n);
    }
}
