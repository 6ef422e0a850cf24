/*
 * Supplies CgmSettingsPatternsCoordinator objects to Dagger. The coordinator needs no
 * dependencies, so one shared factory builds a fresh coordinator on every get call.
 */
package com.meldalio.cgm.feature.settings.patterns;

import dagger.internal.Factory;

public final class CgmSettingsPatternsCoordinator_Factory implements Factory {

    @Override
    public CgmSettingsPatternsCoordinator get() {
        return newInstance();
    }

    public static CgmSettingsPatternsCoordinator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CgmSettingsPatternsCoordinator newInstance() {
        return new CgmSettingsPatternsCoordinator();
    }

    /**
     * The JVM creates INSTANCE only when create first touches this holder class, and only once,
     * with no explicit locking.
     */
    public static final class InstanceHolder {
        static final CgmSettingsPatternsCoordinator_Factory INSTANCE = new CgmSettingsPatternsCoordinator_Factory();

        private InstanceHolder() {
        }
    }
}
