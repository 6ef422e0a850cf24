/*
 * Passes a byte array input to lambdaRetrieveAppInfoFirmwareRevisionValue on the LillyBleDevice
 * captured at construction and returns its result; the array is handed on as received, not copied
 * here.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

final class LillyBleDeviceRetrieveAppInfoFirmwareRevisionValueFunction implements Function {
    private final LillyBleDevice device;

    LillyBleDeviceRetrieveAppInfoFirmwareRevisionValueFunction(LillyBleDevice device) {
        this.device = device;
    }
    @Override
    public Object apply(Object p0) throws Exception {
        return device.lambdaRetrieveAppInfoFirmwareRevisionValue((byte[]) p0);
    }
}
