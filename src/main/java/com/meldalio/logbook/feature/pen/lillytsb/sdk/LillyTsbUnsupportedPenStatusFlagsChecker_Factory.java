package com.meldalio.logbook.feature.pen.lillytsb.sdk;

import zt.d_2;

public final class LillyTsbUnsupportedPenStatusFlagsChecker_Factory implements d_2 {

    /**
     * The holder is initialised only when create() first touches it. The JVM builds INSTANCE once,
     * even under concurrent calls.
     */
    public static final class InstanceHolder {
        static final LillyTsbUnsupportedPenStatusFlagsChecker_Factory INSTANCE = new LillyTsbUnsupportedPenStatusFlagsChecker_Factory();

        private InstanceHolder() {
        }
    }

    /**
     * Only the factory is shared. Each get() still returns a new checker.
     */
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
