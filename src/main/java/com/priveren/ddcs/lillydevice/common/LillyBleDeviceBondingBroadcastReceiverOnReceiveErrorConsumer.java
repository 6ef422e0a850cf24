/*
 * Casts each item it receives to Throwable and hands it to the static onReceiveError of the nested
 * BondingBroadcastReceiver type, keeping no state of its own.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Consumer;

final class LillyBleDeviceBondingBroadcastReceiverOnReceiveErrorConsumer implements Consumer {
    LillyBleDeviceBondingBroadcastReceiverOnReceiveErrorConsumer() {
    }

    @Override
    public void accept(Object p0) throws Exception {
        LillyBleDevice.BondingBroadcastReceiver.onReceiveError((Throwable)p0);
    }
}
