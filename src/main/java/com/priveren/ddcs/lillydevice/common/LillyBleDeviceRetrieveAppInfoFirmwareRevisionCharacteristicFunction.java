/*
 * Maps a located GATT characteristic to the result of
 * lambdaRetrieveAppInfoFirmwareRevisionCharacteristic on the LillyBleDevice captured at
 * construction. The static find function for the same characteristic locates it from the services;
 * this one acts on it for one device.
 */
package com.priveren.ddcs.lillydevice.common;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.functions.Function;

final class LillyBleDeviceRetrieveAppInfoFirmwareRevisionCharacteristicFunction implements Function {
    private final LillyBleDevice device;

    LillyBleDeviceRetrieveAppInfoFirmwareRevisionCharacteristicFunction(LillyBleDevice device) {
        this.device = device;
    }
    @Override
    public Object apply(Object p0) throws Exception {
        return device.lambdaRetrieveAppInfoFirmwareRevisionCharacteristic((BluetoothGattCharacteristic)p0);
    }
}
