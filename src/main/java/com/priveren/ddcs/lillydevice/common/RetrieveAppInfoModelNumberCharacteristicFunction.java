/*
 * Function bound to one LillyBleDevice that maps each BluetoothGattCharacteristic to what
 * lambdaRetrieveAppInfoModelNumber30 returns.
 */
package com.priveren.ddcs.lillydevice.common;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveAppInfoModelNumberCharacteristicFunction implements Function
{
    private final LillyBleDevice device;

    RetrieveAppInfoModelNumberCharacteristicFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            // The cast throws ClassCastException for any other input type, so the upstream must
            // emit characteristics.
            return device.lambdaRetrieveAppInfoModelNumber30((BluetoothGattCharacteristic)aP1);
        }
}
// CHECKSTYLE:ON
