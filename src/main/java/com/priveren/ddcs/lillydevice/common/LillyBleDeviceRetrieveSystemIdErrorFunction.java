/*
 * Turns a Throwable into the value returned by the static lambdaRetrieveSystemIdError, keeping no
 * state.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

final class LillyBleDeviceRetrieveSystemIdErrorFunction implements Function {
    @Override
    public Object apply(Object p0) throws Exception {
        return LillyBleDevice.lambdaRetrieveSystemIdError((Throwable)p0);
    }
}
