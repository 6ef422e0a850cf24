/*
 * Exposes the single HoursAndMinutesDurationFormatter.INSTANCE to Dagger through one shared
 * factory that has no dependencies.
 */
package com.meldalio.logbook.common.time.android;

import dagger.internal.Factory;

public final class HoursAndMinutesDurationFormatter_Factory implements Factory {

    /**
     * The holder class defers creating the factory until create() first touches INSTANCE. JVM
     * class initialization runs this once, even when callers arrive concurrently.
     */
    public static final class InstanceHolder {
        static final HoursAndMinutesDurationFormatter_Factory INSTANCE = new HoursAndMinutesDurationFormatter_Factory();

        private InstanceHolder() {
        }
    }

    public static HoursAndMinutesDurationFormatter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HoursAndMinutesDurationFormatter newInstance() {
        return HoursAndMinutesDurationFormatter.INSTANCE;
    }

    @Override
    public HoursAndMinutesDurationFormatter get() {
        // The factory is shared, and each get() returns the single formatter instance.
        return newInstance();
    }
}
