/*
 * Function bound to one LillyBleDevice that maps a BluetoothGattCharacteristic to the value
 * lambdaRetrieveAppInfoSystemId52 returns for it.
 */
package com.priveren.ddcs.lillydevice.common;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveAppInfoSystemIdCharacteristicFunction implements Function
{
    private final LillyBleDevice device;

    RetrieveAppInfoSystemIdCharacteristicFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            // A ClassCastException is raised here if the upstream emits anything but a
            // BluetoothGattCharacteristic.
            return device.lambdaRetrieveAppInfoSystemId52((BluetoothGattCharacteristic)aP1);
        }
}
// CHECKSTYLE:ON
