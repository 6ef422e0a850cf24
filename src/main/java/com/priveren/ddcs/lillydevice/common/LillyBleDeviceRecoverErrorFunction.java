/*
 * Converts a Throwable into the value returned by the static lambdaRecoverError, with no instance
 * state.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

final class LillyBleDeviceRecoverErrorFunction implements Function {
    @Override
    public Object apply(Object p0) throws Exception {
        return LillyBleDevice.lambdaRecoverError((Throwable)p0);
    }
}
