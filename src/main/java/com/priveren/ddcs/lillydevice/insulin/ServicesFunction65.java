/*
 * Function that passes each RxBleDeviceServices value to an instance method of the stored
 * InsulinTransmitter and returns that method's result as Object.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.polidea.rxandroidble2.RxBleDeviceServices;

import io.reactivex.functions.Function;

public final /* synthetic */ class ServicesFunction65 implements Function {
    public final /* synthetic */ InsulinTransmitter f$0;

    public /* synthetic */ ServicesFunction65(InsulinTransmitter insulinTransmitter) {
        this.f$0 = insulinTransmitter;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        // Only the cast and the call happen here; failures from either propagate out of apply.
        return this.f$0._lambda$getInjectorEventObservable$65$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((RxBleDeviceServices) obj);
    }
}
