/*
 * Adapts a two-argument callback into a one-argument Kotlin function by fixing the GATT attribute
 * up front and supplying only the GattStatus later. invoke casts the stored Parcelable according
 * to the index. It then passes the callback, the attribute and the status to
 * AndroidGattCallback.CallbackChecker.
 */
package com.meldalio.bluecandy.android.gatt;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Parcelable;

import com.meldalio.bluecandy.api.gatt.GattStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class CallbackCheckerFunction implements Function1 {
    public final int index;
    public final Function2 function;
    public final Parcelable parcelable;

    public CallbackCheckerFunction(Function2 function2, Parcelable parcelable, int i) {
        this.index = i;
        this.function = function2;
        this.parcelable = parcelable;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 treats the Parcelable as a descriptor; any other index, such as 1, treats it as
        // a characteristic, and a mismatched object throws ClassCastException at the cast.
        switch (this.index) {
            case 0: {
                BluetoothGattDescriptor descriptor = (BluetoothGattDescriptor) this.parcelable;
                GattStatus status = (GattStatus) obj;
                return AndroidGattCallback.CallbackChecker.invokeDescriptorCallback(this.function, descriptor, status);
            }
            default: {
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) this.parcelable;
                GattStatus status = (GattStatus) obj;
                return AndroidGattCallback.CallbackChecker.invokeCharacteristicCallback(this.function, characteristic, status);
            }
        }
    }
}
