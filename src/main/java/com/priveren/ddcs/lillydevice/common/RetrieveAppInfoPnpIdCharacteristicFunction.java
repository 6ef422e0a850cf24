/*
 * Function bound to one LillyBleDevice that maps a BluetoothGattCharacteristic to whatever
 * lambdaRetrieveAppInfoPnpId58 returns for it.
 */
package com.priveren.ddcs.lillydevice.common;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveAppInfoPnpIdCharacteristicFunction implements Function
{
    private final LillyBleDevice device;

    RetrieveAppInfoPnpIdCharacteristicFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            // Any input that is not a BluetoothGattCharacteristic fails at this cast with
            // ClassCastException.
            return device.lambdaRetrieveAppInfoPnpId58((BluetoothGattCharacteristic)aP1);
        }
}
// CHECKSTYLE:ON
