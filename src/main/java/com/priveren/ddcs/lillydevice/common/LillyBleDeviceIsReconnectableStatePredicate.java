package com.priveren.ddcs.lillydevice.common;

import com.polidea.rxandroidble2.RxBleClient;

import io.reactivex.functions.Predicate;

/**
 * Keeps an RxBleClient.State only when the static isReconnectableState returns true for it; any
 * other input type fails the cast.
 */
final class LillyBleDeviceIsReconnectableStatePredicate implements Predicate {
    @Override
    public boolean test(Object p0) throws Exception {
        return LillyBleDevice.isReconnectableState((RxBleClient.State)p0);
    }
}
