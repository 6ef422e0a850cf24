/*
 * Each run calls lambdaPlainConnectFinish on the LillyBleDevice captured at construction, kept as
 * a separate Action from the completion one.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Action;

final class LillyBleDevicePlainConnectFinishAction implements Action {
    private final LillyBleDevice device;

    LillyBleDevicePlainConnectFinishAction(LillyBleDevice device) {
        this.device = device;
    }

    @Override
    public void run() throws Exception {
        device.lambdaPlainConnectFinish();
    }
}
