/*
 * Passes a byte array input to lambdaRetrieveAppInfoManufacturerName on the LillyBleDevice
 * captured at construction and returns its result; the array is handed on as received.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

final class LillyBleDeviceRetrieveAppInfoManufacturerNameFunction implements Function {
    private final LillyBleDevice device;

    LillyBleDeviceRetrieveAppInfoManufacturerNameFunction(LillyBleDevice device) {
        this.device = device;
    }
    @Override
    public Object apply(Object p0) throws Exception {
        return device.lambdaRetrieveAppInfoManufacturerName((byte[])p0);
    }
}
