package com.priveren.ddcs.lillydevice.insulin;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.functions.Consumer;

/**
 * A Consumer that passes each BluetoothGattCharacteristic to a static InsulinTransmitter handler,
 * only for its side effects.
 */
public final class GetRacpObservable23 implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        InsulinTransmitter._lambda$getRACPObservable$23((BluetoothGattCharacteristic) obj);
    }
}
