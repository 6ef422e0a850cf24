/*
 * Function that turns each BluetoothGattCharacteristic into the value returned by an instance
 * method of the InsulinTransmitter given at construction.
 */
package com.priveren.ddcs.lillydevice.insulin;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.functions.Function;

public final /* synthetic */ class GattCharacteristicFunction70 implements Function {
    public final /* synthetic */ InsulinTransmitter f$0;

    public /* synthetic */ GattCharacteristicFunction70(InsulinTransmitter insulinTransmitter) {
        this.f$0 = insulinTransmitter;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        // Only the cast and the call happen here; any exception the transmitter method throws
        // propagates out of apply into the RxJava stream as an error.
        return this.f$0._lambda$getInjectorEventRACPObservable$70$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((BluetoothGattCharacteristic) obj);
    }
}
