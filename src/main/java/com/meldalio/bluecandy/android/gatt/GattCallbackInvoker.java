/*
 * Binds an AndroidGattCallback into a two-argument function that takes a GattStatus and a GATT
 * attribute. Both are forwarded to one of five static callback helpers chosen by kind. Kinds 0 and
 * 1 and the default take a characteristic, while kinds 2 and 3 take a descriptor.
 */
package com.meldalio.bluecandy.android.gatt;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.meldalio.bluecandy.api.gatt.GattStatus;

import kotlin.jvm.functions.Function2;

public final class GattCallbackInvoker implements Function2 {
    public final int kind;

    public final AndroidGattCallback androidGattCallback;

    public GattCallbackInvoker(AndroidGattCallback androidGattCallback, int kind) {
        this.kind = kind;
        this.androidGattCallback = androidGattCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AndroidGattCallback androidGattCallback = this.androidGattCallback;
        // The status is cast before the switch. A first argument that is not a GattStatus
        // therefore fails for every kind, before the attribute is cast.
        GattStatus status = (GattStatus) obj;
        switch (this.kind) {
            case 0:
                return AndroidGattCallback.f(androidGattCallback, status, (BluetoothGattCharacteristic) obj2);
            case 1:
                return AndroidGattCallback.d(androidGattCallback, status, (BluetoothGattCharacteristic) obj2);
            case 2:
                return AndroidGattCallback.b(androidGattCallback, status, (BluetoothGattDescriptor) obj2);
            case 3:
                return AndroidGattCallback.g(androidGattCallback, status, (BluetoothGattDescriptor) obj2);
            default:
                return AndroidGattCallback.e(androidGattCallback, status, (BluetoothGattCharacteristic) obj2);
        }
    }
}
