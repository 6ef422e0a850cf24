/*
 * Supplies LillyTsbUnsupportedPenStatusFlagsChecker through a factory with no dependencies. create
 * always returns one shared factory, while get and newInstance each build a new checker.
 */
package com.meldalio.logbook.feature.pen.lillytsb.sdk;

import dagger.internal.Factory;

public final class LillyTsbUnsupportedPenStatusFlagsChecker_Factory implements Factory {

    /**
     * The nested holder delays building the shared factory until create first touches it, and
     * class initialization runs that only once.
     */
    public static final class InstanceHolder {
        static final LillyTsbUnsupportedPenStatusFlagsChecker_Factory INSTANCE = new LillyTsbUnsupportedPenStatusFlagsChecker_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public LillyTsbUnsupportedPenStatusFlagsChecker get() {
        return newInstance();
    }

    public static LillyTsbUnsupportedPenStatusFlagsChecker_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LillyTsbUnsupportedPenStatusFlagsChecker newInstance() {
        return new LillyTsbUnsupportedPenStatusFlagsChecker();
    }
}
