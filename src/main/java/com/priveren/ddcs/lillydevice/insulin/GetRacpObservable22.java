package com.priveren.ddcs.lillydevice.insulin;

import android.bluetooth.BluetoothGattService;

import io.reactivex.functions.Function;

/**
 * A Function that maps each BluetoothGattService through the stored transmitter's instance handler
 * and emits that handler's result.
 */
public final class GetRacpObservable22 implements Function {
    public final InsulinTransmitter transmitter;

    public GetRacpObservable22(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Any input that is not a BluetoothGattService fails the cast with ClassCastException.
        return transmitter._lambda$getRACPObservable$22$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((BluetoothGattService) obj);
    }
}
