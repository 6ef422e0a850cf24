/*
 * Passes a byte array input to lambdaRetrieveSoftwareRevision on the LillyBleDevice captured at
 * construction and returns that method's result unchanged.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

final class LillyBleDeviceRetrieveSoftwareRevisionFunction implements Function {
    private final LillyBleDevice device;

    LillyBleDeviceRetrieveSoftwareRevisionFunction(LillyBleDevice device) {
        this.device = device;
    }
    @Override
    public Object apply(Object p0) throws Exception {
        return device.lambdaRetrieveSoftwareRevision((byte[])p0);
    }
}
