/*
 * Dagger factory that builds a new SensorAlarmsSettingsCoordinator on every get(); the
 * coordinator's constructor takes no arguments.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor;

import dagger.internal.Factory;

public final class SensorAlarmsSettingsCoordinator_Factory implements Factory<SensorAlarmsSettingsCoordinator> {
    @Override
    public SensorAlarmsSettingsCoordinator get() {
        return newInstance();
    }

    public static SensorAlarmsSettingsCoordinator_Factory create() {
        // Returns the same factory object on every call; only the coordinators it produces are
        // new.
        return InstanceHolder.INSTANCE;
    }

    public static SensorAlarmsSettingsCoordinator newInstance() {
        return new SensorAlarmsSettingsCoordinator();
    }

    /**
     * The holder class delays creating the shared factory until create() first reads INSTANCE,
     * through the JVM's lazy class initialization.
     */
    public static final class InstanceHolder {
        static final SensorAlarmsSettingsCoordinator_Factory INSTANCE = new SensorAlarmsSettingsCoordinator_Factory();

        private InstanceHolder() {
        }
    }
}
