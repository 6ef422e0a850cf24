/*
 * Function that pairs a UUID fixed at construction with each RxBleDeviceServices value and returns
 * a static InsulinTransmitter method's result for the pair.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.polidea.rxandroidble2.RxBleDeviceServices;

import io.reactivex.functions.Function;

import java.util.UUID;

public final /* synthetic */ class UuidServicesFunction71 implements Function {
    public final /* synthetic */ UUID f$0;

    public /* synthetic */ UuidServicesFunction71(UUID uuid) {
        this.f$0 = uuid;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        // No transmitter instance is held; only the UUID is captured, so every call uses the same
        // UUID.
        return InsulinTransmitter._lambda$sendRacpCommand$31(this.f$0, (RxBleDeviceServices) obj);
    }
}
