/*
 * Function that takes a BluetoothGattCharacteristic and returns whatever
 * lambdaRetrieveAppInfoHardwareRevision33 on the stored LillyBleDevice produces for it.
 */
package com.priveren.ddcs.lillydevice.common;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveAppInfoHardwareRevisionCharacteristicFunction implements Function
{
    private final LillyBleDevice device;

    RetrieveAppInfoHardwareRevisionCharacteristicFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            // A ClassCastException is raised here if the upstream emits anything other than a
            // BluetoothGattCharacteristic.
            return device.lambdaRetrieveAppInfoHardwareRevision33((BluetoothGattCharacteristic)aP1);
        }
}
// CHECKSTYLE:ON
