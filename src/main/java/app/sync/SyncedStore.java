/*
 * Wraps a value store so that clearing it happens while holding this object's monitor.
 */
package app.sync;

import kotlin.Unit;

import collections.ValueStore;

public final class SyncedStore {
    public final ValueStore store = new ValueStore();

    public final void clearStore() {
        synchronized (this) {
            this.store.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
