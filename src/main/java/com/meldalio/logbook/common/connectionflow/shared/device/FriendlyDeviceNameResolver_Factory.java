/*
 * Returns a fresh FriendlyDeviceNameResolver from each get() call and needs no inputs; create()
 * returns one shared factory object.
 */
package com.meldalio.logbook.common.connectionflow.shared.device;

import dagger.internal.Factory;

public final class FriendlyDeviceNameResolver_Factory implements Factory {

    public static final class InstanceHolder {
        static final FriendlyDeviceNameResolver_Factory INSTANCE = new FriendlyDeviceNameResolver_Factory();

        private InstanceHolder() {
        }
    }

    /**
     * No new factory is built here; the JVM initializes InstanceHolder.INSTANCE once on first
     * access and reuses it after that.
     */
    public static FriendlyDeviceNameResolver_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FriendlyDeviceNameResolver newInstance() {
        return new FriendlyDeviceNameResolver();
    }

    @Override
    public FriendlyDeviceNameResolver get() {
        return newInstance();
    }
}
