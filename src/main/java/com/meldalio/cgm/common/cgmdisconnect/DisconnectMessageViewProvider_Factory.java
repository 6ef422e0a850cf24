/*
 * Stateless Dagger factory for DisconnectMessageViewProvider. create() always returns one shared
 * factory, held in a holder class that is initialised on first access. Every get() builds a new
 * provider through newInstance.
 */
package com.meldalio.cgm.common.cgmdisconnect;

import dagger.internal.Factory;

public final class DisconnectMessageViewProvider_Factory implements Factory {

    public static final class InstanceHolder {
        static final DisconnectMessageViewProvider_Factory INSTANCE = new DisconnectMessageViewProvider_Factory();

        private InstanceHolder() {
        }
    }

    public static DisconnectMessageViewProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DisconnectMessageViewProvider newInstance() {
        return new DisconnectMessageViewProvider();
    }

    @Override
    public DisconnectMessageViewProvider get() {
        return newInstance();
    }
}
