/*
 * Casts each input to Boolean and returns what lambdaRetrieveDeviceInformation on the
 * LillyBleDevice captured at construction produces for it.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

final class LillyBleDeviceRetrieveDeviceInformationFunction implements Function {
    private final LillyBleDevice device;

    LillyBleDeviceRetrieveDeviceInformationFunction(LillyBleDevice device) {
        this.device = device;
    }

    @Override
    public Object apply(Object p0) throws Exception {
        return device.lambdaRetrieveDeviceInformation((Boolean)p0);
    }
}
