/*
 * Hands out a new BloodPressureSuccessCoordinator from each get() call with no dependencies; the
 * factory is shared through InstanceHolder, so create() always returns the same object.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.bpm;

import dagger.internal.Factory;

public final class BloodPressureSuccessCoordinator_Factory implements Factory {

    public static final class InstanceHolder {
        static final BloodPressureSuccessCoordinator_Factory INSTANCE = new BloodPressureSuccessCoordinator_Factory();

        private InstanceHolder() {
        }
    }

    public static BloodPressureSuccessCoordinator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BloodPressureSuccessCoordinator newInstance() {
        return new BloodPressureSuccessCoordinator();
    }

    @Override
    public BloodPressureSuccessCoordinator get() {
        // Delegates to newInstance, so both paths build the coordinator the same way.
        return newInstance();
    }
}
