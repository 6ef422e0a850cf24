/*
 * Passes each Throwable to lambdaPlainConnectError on the LillyBleDevice captured at construction;
 * unlike the static connect-error consumer, it targets one device instance.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Consumer;

final class LillyBleDevicePlainConnectErrorConsumer implements Consumer {
    private final LillyBleDevice device;

    LillyBleDevicePlainConnectErrorConsumer(LillyBleDevice device) {
        this.device = device;
    }
    @Override
    public void accept(Object p0) throws Exception {
        device.lambdaPlainConnectError((Throwable)p0);
    }
}
