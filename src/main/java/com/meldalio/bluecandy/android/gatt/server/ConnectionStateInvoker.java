/*
 * Adapts the static AndroidGattServerCallback$onConnectionStateChange$1.supplyConnectionState call
 * to a no-argument Kotlin Function0.
 */
package com.meldalio.bluecandy.android.gatt.server;

import kotlin.jvm.functions.Function0;

public final class ConnectionStateInvoker implements Function0 {
    @Override
    public final Object invoke() {
        return AndroidGattServerCallback$onConnectionStateChange$1.supplyConnectionState();
    }
}
