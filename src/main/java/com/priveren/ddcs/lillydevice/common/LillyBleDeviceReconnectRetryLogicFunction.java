/*
 * Maps a Throwable to whatever reconnectRetryLogic on the captured device returns; unlike most
 * sibling functions, apply declares no checked exception.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

final class LillyBleDeviceReconnectRetryLogicFunction implements Function {
    private final LillyBleDevice device;

    LillyBleDeviceReconnectRetryLogicFunction(LillyBleDevice device) {
        this.device = device;
    }

    @Override
    public Object apply(Object error) {
        return device.reconnectRetryLogic((Throwable)error);
    }
}
