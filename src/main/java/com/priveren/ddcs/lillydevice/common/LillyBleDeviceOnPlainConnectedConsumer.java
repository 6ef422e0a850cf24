/*
 * Forwards each RxBleConnection it receives to the static onPlainConnected handler and holds no
 * state of its own.
 */
package com.priveren.ddcs.lillydevice.common;

import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.functions.Consumer;

final class LillyBleDeviceOnPlainConnectedConsumer implements Consumer {
    @Override
    public void accept(Object p0) throws Exception {
        LillyBleDevice.onPlainConnected((RxBleConnection)p0);
    }
}
