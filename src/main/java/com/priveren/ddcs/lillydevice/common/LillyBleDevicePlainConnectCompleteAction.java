/*
 * Each run calls lambdaPlainConnectComplete on the LillyBleDevice captured at construction, so an
 * RxJava completion hook reaches that one instance.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Action;

final class LillyBleDevicePlainConnectCompleteAction implements Action {
    private final LillyBleDevice device;

    LillyBleDevicePlainConnectCompleteAction(LillyBleDevice device) {
        this.device = device;
    }

    @Override
    public void run() throws Exception {
        device.lambdaPlainConnectComplete();
    }
}
