/*
 * Dagger factory for RpcCommandDataConverter, which takes no dependencies; create() returns one
 * shared factory, and get() delegates to newInstance().
 */
package com.meldalio.bluecandy.rpc.protocol;

import dagger.internal.Factory;

public final class RpcCommandDataConverter_Factory implements Factory {

    public static final class InstanceHolder {
        static final RpcCommandDataConverter_Factory INSTANCE = new RpcCommandDataConverter_Factory();

        private InstanceHolder() {
        }
    }

    public static RpcCommandDataConverter_Factory create() {
        return RpcCommandDataConverter_Factory.InstanceHolder.INSTANCE;
    }

    public static RpcCommandDataConverter newInstance() {
        return new RpcCommandDataConverter();
    }

    @Override
    public RpcCommandDataConverter get() {
        return newInstance();
    }
}
