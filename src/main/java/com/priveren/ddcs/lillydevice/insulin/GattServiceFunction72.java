/*
 * Function that maps each BluetoothGattService through an instance method of the stored
 * InsulinTransmitter, returning that method's result unchanged as Object.
 */
package com.priveren.ddcs.lillydevice.insulin;

import android.bluetooth.BluetoothGattService;

import io.reactivex.functions.Function;

public final /* synthetic */ class GattServiceFunction72 implements Function {
    public final /* synthetic */ InsulinTransmitter f$0;

    public /* synthetic */ GattServiceFunction72(InsulinTransmitter insulinTransmitter) {
        this.f$0 = insulinTransmitter;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        // A non-service input fails the cast with ClassCastException before the transmitter is
        // called; other exceptions propagate out of apply.
        return this.f$0._lambda$sendRacpCommand$32$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((BluetoothGattService) obj);
    }
}
