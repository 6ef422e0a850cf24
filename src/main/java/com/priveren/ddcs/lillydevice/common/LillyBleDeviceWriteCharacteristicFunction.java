/*
 * Writes a payload fixed at construction: each characteristic received is passed with those bytes
 * to lambdaWriteCharacteristic on the captured device. The array reference is kept, not copied, so
 * caller changes before apply runs change what is passed.
 */
package com.priveren.ddcs.lillydevice.common;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.functions.Function;

final class LillyBleDeviceWriteCharacteristicFunction implements Function {
    private final LillyBleDevice device;
    private final byte[] bytes;

    LillyBleDeviceWriteCharacteristicFunction(LillyBleDevice device, byte[] bytes) {
        this.device = device;
        this.bytes = bytes;
    }

    @Override
    public Object apply(Object p0) throws Exception {
        return device.lambdaWriteCharacteristic(bytes, (BluetoothGattCharacteristic)p0);
    }
}
