/*
 * Supplies, on each invoke, whatever AndroidGattServerCallback$onConnectionStateChange$1.provide()
 * returns, keeping no state of its own.
 */
package com.meldalio.bluecandy.android.gatt.server;

import kotlin.jvm.functions.Function0;

public final class ConnectionStateChangeSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return AndroidGattServerCallback$onConnectionStateChange$1.provide();
    }
}
