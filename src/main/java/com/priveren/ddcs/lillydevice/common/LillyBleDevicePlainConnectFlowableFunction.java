/*
 * Hands the incoming Flowable to lambdaPlainConnectFlowable on the LillyBleDevice captured at
 * construction and returns its result unchanged; any input that is not a Flowable fails the cast.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

final class LillyBleDevicePlainConnectFlowableFunction implements Function {
    private final LillyBleDevice device;

    LillyBleDevicePlainConnectFlowableFunction(LillyBleDevice device) {
        this.device = device;
    }
    @Override
    public Object apply(Object p0) throws Exception {
        return device.lambdaPlainConnectFlowable((Flowable)p0);
    }
}
