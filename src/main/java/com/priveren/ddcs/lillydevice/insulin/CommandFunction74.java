/*
 * Function that pairs a fixed byte array, captured at construction, with each incoming GATT
 * characteristic and returns what an instance method of the transmitter builds from the two.
 */
package com.priveren.ddcs.lillydevice.insulin;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.functions.Function;

public final /* synthetic */ class CommandFunction74 implements Function {
    public final /* synthetic */ InsulinTransmitter f$0;
    public final /* synthetic */ byte[] f$1;

    public /* synthetic */ CommandFunction74(InsulinTransmitter insulinTransmitter, byte[] bArr) {
        this.f$0 = insulinTransmitter;
        // The array is stored by reference and reused on every apply call, so changes to its
        // contents show up in later calls.
        this.f$1 = bArr;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        return this.f$0._lambda$sendRacpCommand$34$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter(this.f$1, (BluetoothGattCharacteristic) obj);
    }
}
