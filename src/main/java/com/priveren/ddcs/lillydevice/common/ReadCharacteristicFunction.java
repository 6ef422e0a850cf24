/*
 * Function that maps a BluetoothGattCharacteristic to the result of readCharacteristic on the
 * stored LillyBleDevice.
 */
package com.priveren.ddcs.lillydevice.common;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class ReadCharacteristicFunction implements Function
{
    private final LillyBleDevice device;

    ReadCharacteristicFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    /**
     * This apply declares no checked exception, so readCharacteristic can only fail here with
     * unchecked exceptions.
     */
    @Override
    public final Object apply(final Object aP1)
        {

            return device.readCharacteristic((BluetoothGattCharacteristic)aP1);
        }
}
// CHECKSTYLE:ON
