/*
 * Function bound to one LillyBleDevice that turns a BluetoothGattCharacteristic into the value of
 * lambdaRetrieveAppInfoManufacturerName27 on that device.
 */
package com.priveren.ddcs.lillydevice.common;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveAppInfoManufacturerNameCharacteristicFunction implements Function
{
    private final LillyBleDevice device;

    RetrieveAppInfoManufacturerNameCharacteristicFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            // An input of any other type fails at this cast with ClassCastException, which the
            // RxJava chain then receives as an error.
            return device.lambdaRetrieveAppInfoManufacturerName27((BluetoothGattCharacteristic)aP1);
        }
}
// CHECKSTYLE:ON
