package com.meldalio.bluecandy.android.gatt.server;

import av.a_2;

/**
 * Holds no state; every call goes to the same static connection-state supplier.
 */
public final class ConnectionStateInvoker implements a_2 {
    @Override
    public final Object invoke() {
        return AndroidGattServerCallback$onConnectionStateChange$1.supplyConnectionState();
    }
}
