/*
 * Supplies FlowCache objects; the factory is one shared instance, yet get builds a new FlowCache
 * on every call.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api;

import dagger.internal.Factory;

public final class FlowCache_Factory implements Factory<FlowCache> {
    public static final class InstanceHolder {
        /**
         * The JVM initializes this once, on first use of InstanceHolder.
         */
        static final FlowCache_Factory INSTANCE = new FlowCache_Factory();

        private InstanceHolder() {
        }
    }

    public static FlowCache_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FlowCache newInstance() {
        return new FlowCache();
    }

    @Override
    public FlowCache get() {
        return newInstance();
    }
}
