/*
 * Factory for a coordinator that takes no dependencies. A single shared factory lives in a holder
 * class, which the JVM initializes on first access, so create always returns that same object,
 * while get and newInstance build a new coordinator on every call.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.connect;

import dagger.internal.Factory;

public final class RdcpConnectCoordinator_Factory implements Factory {

    public static final class InstanceHolder {
        static final RdcpConnectCoordinator_Factory INSTANCE = new RdcpConnectCoordinator_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public RdcpConnectCoordinator get() {
        return newInstance();
    }

    public static RdcpConnectCoordinator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RdcpConnectCoordinator newInstance() {
        return new RdcpConnectCoordinator();
    }
}
