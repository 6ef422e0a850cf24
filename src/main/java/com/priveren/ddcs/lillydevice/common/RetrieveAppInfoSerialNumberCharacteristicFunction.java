/*
 * Function bound to one LillyBleDevice that maps each BluetoothGattCharacteristic to what
 * lambdaRetrieveAppInfoSerialNumber42 returns.
 */
package com.priveren.ddcs.lillydevice.common;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveAppInfoSerialNumberCharacteristicFunction implements Function
{
    private final LillyBleDevice device;

    RetrieveAppInfoSerialNumberCharacteristicFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            // An input of any other type fails here with ClassCastException, which surfaces as an
            // error in the RxJava chain.
            return device.lambdaRetrieveAppInfoSerialNumber42((BluetoothGattCharacteristic)aP1);
        }
}
// CHECKSTYLE:ON
