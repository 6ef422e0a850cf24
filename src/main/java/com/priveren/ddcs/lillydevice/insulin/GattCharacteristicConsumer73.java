/*
 * Stateless Consumer that casts each value to a BluetoothGattCharacteristic and passes it to a
 * static InsulinTransmitter method for its side effects.
 */
package com.priveren.ddcs.lillydevice.insulin;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class GattCharacteristicConsumer73 implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        InsulinTransmitter._lambda$sendRacpCommand$33((BluetoothGattCharacteristic) obj);
    }
}
