/*
 * Supplies UnsyncedVirtualPenDoseCache objects to Dagger through one shared factory object. The
 * factory holds no cache itself: get() calls newInstance(), which constructs a new cache on every
 * call.
 */
package com.meldalio.logbook.feature.pen.virtual.sync;

import dagger.internal.Factory;

public final class UnsyncedVirtualPenDoseCache_Factory implements Factory {

    public static final class InstanceHolder {
        static final UnsyncedVirtualPenDoseCache_Factory INSTANCE = new UnsyncedVirtualPenDoseCache_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public UnsyncedVirtualPenDoseCache get() {
        return newInstance();
    }

    public static UnsyncedVirtualPenDoseCache_Factory create() {
        // INSTANCE is created when InstanceHolder is first used, so every create() call returns
        // that same factory object.
        return InstanceHolder.INSTANCE;
    }

    public static UnsyncedVirtualPenDoseCache newInstance() {
        return new UnsyncedVirtualPenDoseCache();
    }
}
