package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

/**
 * Passes each Throwable to device.reconnectRetryLogic and returns its result unchanged.
 */
final class LillyBleDeviceReconnectRetryLogicFunction implements Function {
    private final LillyBleDevice device;

    LillyBleDeviceReconnectRetryLogicFunction(LillyBleDevice device) {
        this.device = device;
    }

    @Override
    public Object apply(Object p0) {
        return device.reconnectRetryLogic((Throwable)p0);
    }
}
