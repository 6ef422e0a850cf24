/*
 * Looks up a characteristic by a UUID fixed at construction: each RxBleDeviceServices input is
 * passed with that same UUID to the static findCharacteristic, whose result is returned unchanged.
 */
package com.priveren.ddcs.lillydevice.common;

import com.polidea.rxandroidble2.RxBleDeviceServices;

import io.reactivex.functions.Function;

import java.util.UUID;

final class LillyBleDeviceFindCharacteristicFunction implements Function {
    private final UUID uuid;

    LillyBleDeviceFindCharacteristicFunction(UUID uuid) {
        this.uuid = uuid;
    }
    @Override
    public Object apply(Object p0) throws Exception {
        return LillyBleDevice.findCharacteristic(uuid, (RxBleDeviceServices)p0);
    }
}
