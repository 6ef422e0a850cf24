/*
 * Routes each Throwable to the static onPlainConnectError handler, casting the incoming object
 * first.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Consumer;

final class LillyBleDeviceOnPlainConnectErrorConsumer implements Consumer {
    @Override
    public void accept(Object p0) throws Exception {
        LillyBleDevice.onPlainConnectError((Throwable)p0);
    }
}
