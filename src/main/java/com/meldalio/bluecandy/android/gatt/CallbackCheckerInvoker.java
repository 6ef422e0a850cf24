/*
 * Wraps a two-argument callback and a Bluetooth GATT attribute into a one-argument function that
 * takes a GattStatus. Kind 0 treats the attribute as a descriptor and calls CallbackChecker.a. Any
 * other kind treats it as a characteristic and calls CallbackChecker.b, passing the callback,
 * attribute and status.
 */
package com.meldalio.bluecandy.android.gatt;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Parcelable;

import kotlin.jvm.functions.Function1;

import com.meldalio.bluecandy.api.gatt.GattStatus;

import kotlin.jvm.functions.Function2;

public final class CallbackCheckerInvoker implements Function1 {
    public final int kind;

    public final Function2 callback;

    /**
     * Typed as Parcelable so one field can hold either a descriptor or a characteristic. Its real
     * type must match kind, or the cast in invoke fails.
     */
    public final Parcelable attribute;

    public CallbackCheckerInvoker(Function2 function2, Parcelable parcelable, int kind) {
        this.kind = kind;
        this.callback = function2;
        this.attribute = parcelable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BluetoothGattDescriptor descriptor = (BluetoothGattDescriptor) this.attribute;
                GattStatus status = (GattStatus) obj;
                return AndroidGattCallback.CallbackChecker.a(this.callback, descriptor, status);
            default:
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) this.attribute;
                GattStatus status2 = (GattStatus) obj;
                return AndroidGattCallback.CallbackChecker.b(this.callback, characteristic, status2);
        }
    }
}
