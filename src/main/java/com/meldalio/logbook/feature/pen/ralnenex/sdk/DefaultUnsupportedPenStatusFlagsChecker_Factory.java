/*
 * Supplies DefaultUnsupportedPenStatusFlagsChecker objects to Dagger through one shared, stateless
 * factory. The factory is reused, but each get call builds a new checker with its no-argument
 * constructor.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk;

import dagger.internal.Factory;

public final class DefaultUnsupportedPenStatusFlagsChecker_Factory implements Factory {

    /**
     * The holder class is initialized on the first call to instance, so INSTANCE is created once,
     * at that point.
     */
    public static final class InstanceHolder {
        private static final DefaultUnsupportedPenStatusFlagsChecker_Factory INSTANCE = new DefaultUnsupportedPenStatusFlagsChecker_Factory();

        private InstanceHolder() {
        }

        public static DefaultUnsupportedPenStatusFlagsChecker_Factory instance() {
            return INSTANCE;
        }
    }

    public static DefaultUnsupportedPenStatusFlagsChecker_Factory create() {
        return InstanceHolder.instance();
    }

    public static DefaultUnsupportedPenStatusFlagsChecker newInstance() {
        return new DefaultUnsupportedPenStatusFlagsChecker();
    }

    @Override // dagger.internal.Provider
    public DefaultUnsupportedPenStatusFlagsChecker get() {
        return newInstance();
    }
}
