/*
 * Supplies RequiredBluetoothPermissions for Dagger without any dependencies. create always returns
 * the one shared factory held in InstanceHolder, and each get call builds a new
 * RequiredBluetoothPermissions through newInstance.
 */
package com.meldalio.logbook.common.os.permissions.bluetooth;

import dagger.internal.Factory;

public final class RequiredBluetoothPermissions_Factory implements Factory {

    public static final class InstanceHolder {
        static final RequiredBluetoothPermissions_Factory INSTANCE = new RequiredBluetoothPermissions_Factory();

        private InstanceHolder() {
        }
    }

    public static RequiredBluetoothPermissions_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RequiredBluetoothPermissions newInstance() {
        return new RequiredBluetoothPermissions();
    }

    @Override
    public RequiredBluetoothPermissions get() {
        return newInstance();
    }
}
