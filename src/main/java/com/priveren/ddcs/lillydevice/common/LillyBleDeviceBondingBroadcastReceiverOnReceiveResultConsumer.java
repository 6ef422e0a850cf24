/*
 * Casts each item it receives to Boolean and hands it to the static onReceiveResult of the nested
 * BondingBroadcastReceiver type, keeping no state of its own.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Consumer;

final class LillyBleDeviceBondingBroadcastReceiverOnReceiveResultConsumer implements Consumer {
    LillyBleDeviceBondingBroadcastReceiverOnReceiveResultConsumer() {
    }

    @Override
    public void accept(Object p0) throws Exception {
        LillyBleDevice.BondingBroadcastReceiver.onReceiveResult((Boolean)p0);
    }
}
