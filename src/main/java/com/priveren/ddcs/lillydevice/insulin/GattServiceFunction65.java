/*
 * Function that maps each BluetoothGattService to the value an instance method of the stored
 * InsulinTransmitter returns for it.
 */
package com.priveren.ddcs.lillydevice.insulin;

import android.bluetooth.BluetoothGattService;

import io.reactivex.functions.Function;

public final /* synthetic */ class GattServiceFunction65 implements Function {
    public final /* synthetic */ InsulinTransmitter f$0;

    public /* synthetic */ GattServiceFunction65(InsulinTransmitter insulinTransmitter) {
        this.f$0 = insulinTransmitter;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        // A value that is not a BluetoothGattService fails the cast with ClassCastException;
        // exceptions from the transmitter method propagate to the stream as errors.
        return this.f$0._lambda$getInjectorEventRACPObservable$69$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((BluetoothGattService) obj);
    }
}
