/*
 * Function that maps each BluetoothGattCharacteristic to whatever an instance method of the stored
 * InsulinTransmitter returns for it.
 */
package com.priveren.ddcs.lillydevice.insulin;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.functions.Function;

public final /* synthetic */ class GattCharacteristicFunction67 implements Function {
    public final /* synthetic */ InsulinTransmitter f$0;

    public /* synthetic */ GattCharacteristicFunction67(InsulinTransmitter insulinTransmitter) {
        this.f$0 = insulinTransmitter;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        // The result is returned as Object, so its real type is set by that method; a
        // non-characteristic input fails the cast with ClassCastException.
        return this.f$0._lambda$getInjectorEventObservable$67$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((BluetoothGattCharacteristic) obj);
    }
}
