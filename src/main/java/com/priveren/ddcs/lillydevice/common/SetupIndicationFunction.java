/*
 * Function that holds one RxBleConnection, fixed at construction, and maps each
 * BluetoothGattCharacteristic to that connection's setupIndication result.
 */
package com.priveren.ddcs.lillydevice.common;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class SetupIndicationFunction implements Function
{
    private final RxBleConnection connection;

    SetupIndicationFunction(final RxBleConnection connection1)
    {

        connection = connection1;
    }

    @Override
    public final Object apply(final Object aP1)
        {

            // In RxAndroidBle this returns an Observable that emits the stream of indication
            // values, so the mapped item is an Observable to be flattened or subscribed.
            return connection.setupIndication((BluetoothGattCharacteristic)aP1);
        }
}
// CHECKSTYLE:ON
