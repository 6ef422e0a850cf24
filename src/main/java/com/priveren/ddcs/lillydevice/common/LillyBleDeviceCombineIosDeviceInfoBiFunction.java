/*
 * Combines two values, cast to String in argument order, through the static combineIosDeviceInfo
 * and returns its result unchanged.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.BiFunction;

final class LillyBleDeviceCombineIosDeviceInfoBiFunction implements BiFunction {
    @Override
    public Object apply(Object p0, Object p1) throws Exception {
        return LillyBleDevice.combineIosDeviceInfo((String)p0, (String)p1);
    }
}
