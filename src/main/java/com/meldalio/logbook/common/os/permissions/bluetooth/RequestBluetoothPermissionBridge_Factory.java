/*
 * Hands out RequestBluetoothPermissionBridge instances for Dagger. The bridge takes no
 * dependencies, so the factory itself is one shared object held in InstanceHolder. The JVM creates
 * that object on the first call to create. get still builds a new bridge on every call.
 */
package com.meldalio.logbook.common.os.permissions.bluetooth;

import dagger.internal.Factory;

public final class RequestBluetoothPermissionBridge_Factory implements Factory {

    public static final class InstanceHolder {
        static final RequestBluetoothPermissionBridge_Factory INSTANCE = new RequestBluetoothPermissionBridge_Factory();

        private InstanceHolder() {
        }
    }

    public static RequestBluetoothPermissionBridge_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RequestBluetoothPermissionBridge newInstance() {
        return new RequestBluetoothPermissionBridge();
    }

    @Override
    public RequestBluetoothPermissionBridge get() {
        return newInstance();
    }
}
