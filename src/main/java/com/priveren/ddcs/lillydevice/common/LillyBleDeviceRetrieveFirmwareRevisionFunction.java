/*
 * Passes a byte array input to lambdaRetrieveFirmwareRevision on the LillyBleDevice captured at
 * construction and returns that method's result unchanged.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

final class LillyBleDeviceRetrieveFirmwareRevisionFunction implements Function {
    private final LillyBleDevice device;

    LillyBleDeviceRetrieveFirmwareRevisionFunction(LillyBleDevice device) {
        this.device = device;
    }
    @Override
    public Object apply(Object p0) throws Exception {
        return device.lambdaRetrieveFirmwareRevision((byte[])p0);
    }
}
