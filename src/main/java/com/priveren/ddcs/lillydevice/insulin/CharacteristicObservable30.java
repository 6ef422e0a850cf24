/*
 * An RxJava Function that turns each BluetoothGattCharacteristic into an ObservableSource by way
 * of a static InsulinTransmitter method.
 */
package com.priveren.ddcs.lillydevice.insulin;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class CharacteristicObservable30 implements Function {
    public final InsulinTransmitter transmitter;

    public CharacteristicObservable30(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    @Override
    public final Object apply(Object obj) {
        // The static method takes the stored transmitter as its first argument, and its result is
        // cast so callers can subscribe to it as a source.
        return (ObservableSource) InsulinTransmitter.$r8$lambda$FDp9xBjSd6WA8t6eOnAK6PQBslc(transmitter,
                (BluetoothGattCharacteristic) obj);
    }
}
