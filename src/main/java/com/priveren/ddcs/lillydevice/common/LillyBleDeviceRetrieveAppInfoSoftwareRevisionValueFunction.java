/*
 * Passes a byte array input to lambdaRetrieveAppInfoSoftwareRevisionValue on the LillyBleDevice
 * captured at construction and returns its result; the array is handed on as received, not copied
 * here.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

final class LillyBleDeviceRetrieveAppInfoSoftwareRevisionValueFunction implements Function {
    private final LillyBleDevice device;

    LillyBleDeviceRetrieveAppInfoSoftwareRevisionValueFunction(LillyBleDevice device) {
        this.device = device;
    }
    @Override
    public Object apply(Object p0) throws Exception {
        return device.lambdaRetrieveAppInfoSoftwareRevisionValue((byte[])p0);
    }
}
