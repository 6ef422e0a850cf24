/*
 * Binds an AndroidGattCallback and a byte array to a Kotlin two-argument function whose arguments
 * are a GattStatus and a GATT attribute. invoke selects one of three static AndroidGattCallback
 * handlers by the index fixed at construction. It passes that handler the callback, the bytes, the
 * status and the attribute, in that order.
 */
package com.meldalio.bluecandy.android.gatt;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.meldalio.bluecandy.api.gatt.GattStatus;

import kotlin.jvm.functions.Function2;

public final class GattCallbackResultHandler implements Function2 {
    public final int index;
    public final AndroidGattCallback callback;
    public final byte[] bytes;

    public GattCallbackResultHandler(AndroidGattCallback androidGattCallback, byte[] bArr, int i) {
        this.index = i;
        this.callback = androidGattCallback;
        this.bytes = bArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // The status cast happens before the switch, so a non-GattStatus first argument fails for
        // every index.
        GattStatus gattStatus = (GattStatus) obj;
        switch (i) {
            case 0:
                BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) obj2;
                return AndroidGattCallback.invokeCharacteristicReadWithBytes(this.callback, this.bytes, gattStatus, bluetoothGattCharacteristic);
            case 1:
                BluetoothGattCharacteristic bluetoothGattCharacteristic2 = (BluetoothGattCharacteristic) obj2;
                return AndroidGattCallback.invokeCharacteristicChangedWithBytes(this.callback, this.bytes, gattStatus, bluetoothGattCharacteristic2);
            // Any index other than 0 or 1 lands here and treats the second argument as a
            // descriptor.
            default:
                BluetoothGattDescriptor bluetoothGattDescriptor = (BluetoothGattDescriptor) obj2;
                return AndroidGattCallback.invokeDescriptorReadWithBytes(this.callback, this.bytes, gattStatus, bluetoothGattDescriptor);
        }
    }
}
