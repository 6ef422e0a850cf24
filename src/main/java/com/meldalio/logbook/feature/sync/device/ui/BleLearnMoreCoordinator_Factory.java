/*
 * Creates BleLearnMoreCoordinator instances that need no dependencies. create always returns the
 * one shared factory kept in InstanceHolder, while get and newInstance build a new coordinator on
 * every call.
 */
package com.meldalio.logbook.feature.sync.device.ui;

import dagger.internal.Factory;

public final class BleLearnMoreCoordinator_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * The holder class is initialised on first use, which the JVM does once and thread-safely.
         */
        static final BleLearnMoreCoordinator_Factory INSTANCE = new BleLearnMoreCoordinator_Factory();

        private InstanceHolder() {
        }
    }

    public static BleLearnMoreCoordinator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BleLearnMoreCoordinator newInstance() {
        return new BleLearnMoreCoordinator();
    }

    @Override
    public BleLearnMoreCoordinator get() {
        return newInstance();
    }
}
