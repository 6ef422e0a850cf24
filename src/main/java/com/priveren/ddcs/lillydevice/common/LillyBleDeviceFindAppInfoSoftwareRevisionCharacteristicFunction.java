/*
 * Maps discovered device services to the result of the static
 * findAppInfoSoftwareRevisionCharacteristic; an input that is not RxBleDeviceServices fails with
 * ClassCastException.
 */
package com.priveren.ddcs.lillydevice.common;

import com.polidea.rxandroidble2.RxBleDeviceServices;

import io.reactivex.functions.Function;

final class LillyBleDeviceFindAppInfoSoftwareRevisionCharacteristicFunction implements Function {
    @Override
    public Object apply(Object p0) throws Exception {
        return LillyBleDevice.findAppInfoSoftwareRevisionCharacteristic((RxBleDeviceServices)p0);
    }
}
