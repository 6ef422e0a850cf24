/*
 * Returns a new DefaultDeviceNameResolver on each get() with no inputs, while create() always
 * returns one shared factory.
 */
package com.meldalio.logbook.common.connectionflow.shared.device;

import dagger.internal.Factory;

public final class DefaultDeviceNameResolver_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first used, which create() triggers, under the JVM's
         * class-initialization rules.
         */
        static final DefaultDeviceNameResolver_Factory INSTANCE = new DefaultDeviceNameResolver_Factory();

        private InstanceHolder() {
        }
    }

    public static DefaultDeviceNameResolver_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultDeviceNameResolver newInstance() {
        return new DefaultDeviceNameResolver();
    }

    @Override
    public DefaultDeviceNameResolver get() {
        return newInstance();
    }
}
