/*
 * Each run calls lambdaScanBothDevices on the LillyBleDevice captured at construction, letting an
 * RxJava hook start it.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Action;

final class LillyBleDeviceScanBothDevicesAction implements Action {
    private final LillyBleDevice device;

    LillyBleDeviceScanBothDevicesAction(LillyBleDevice device) {
        this.device = device;
    }

    @Override
    public void run() throws Exception {
        device.lambdaScanBothDevices();
    }
}
