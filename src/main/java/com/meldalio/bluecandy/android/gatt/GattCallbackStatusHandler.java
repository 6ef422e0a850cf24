/*
 * Binds an AndroidGattCallback to a Kotlin two-argument function that takes a GattStatus and a
 * GATT attribute and routes them to one of five static AndroidGattCallback handlers. The index
 * fixed at construction decides both the handler and whether the second argument is cast to a
 * characteristic or a descriptor. Unlike GattCallbackResultHandler, it carries no byte array.
 */
package com.meldalio.bluecandy.android.gatt;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.meldalio.bluecandy.api.gatt.GattStatus;

import kotlin.jvm.functions.Function2;

public final class GattCallbackStatusHandler implements Function2 {
    public final int index;
    public final AndroidGattCallback callback;

    public GattCallbackStatusHandler(AndroidGattCallback androidGattCallback, int i) {
        this.index = i;
        this.callback = androidGattCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // Cast ahead of the switch, so a wrong first argument throws ClassCastException whatever
        // the index.
        GattStatus gattStatus = (GattStatus) obj;
        switch (i) {
            case 0:
                BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) obj2;
                return AndroidGattCallback.invokeCharacteristicRead(this.callback, gattStatus, bluetoothGattCharacteristic);
            case 1:
                BluetoothGattCharacteristic bluetoothGattCharacteristic2 = (BluetoothGattCharacteristic) obj2;
                return AndroidGattCallback.invokeCharacteristicChanged(this.callback, gattStatus, bluetoothGattCharacteristic2);
            case 2:
                BluetoothGattDescriptor bluetoothGattDescriptor = (BluetoothGattDescriptor) obj2;
                return AndroidGattCallback.invokeDescriptorRead(this.callback, gattStatus, bluetoothGattDescriptor);
            case 3:
                BluetoothGattDescriptor bluetoothGattDescriptor2 = (BluetoothGattDescriptor) obj2;
                return AndroidGattCallback.invokeDescriptorWrite(this.callback, gattStatus, bluetoothGattDescriptor2);
            // Reached for every index outside 0 to 3, so index 4, and also 7 or -1, routes to
            // invokeCharacteristicWrite.
            default:
                BluetoothGattCharacteristic bluetoothGattCharacteristic3 = (BluetoothGattCharacteristic) obj2;
                return AndroidGattCallback.invokeCharacteristicWrite(this.callback, gattStatus, bluetoothGattCharacteristic3);
        }
    }
}
