/*
 * Passes a byte array input to lambdaRetrieveManufacturerName on the LillyBleDevice captured at
 * construction and returns that method's result unchanged.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

final class LillyBleDeviceRetrieveManufacturerNameFunction implements Function {
    private final LillyBleDevice device;

    LillyBleDeviceRetrieveManufacturerNameFunction(LillyBleDevice device) {
        this.device = device;
    }
    @Override
    public Object apply(Object p0) throws Exception {
        return device.lambdaRetrieveManufacturerName((byte[])p0);
    }
}
