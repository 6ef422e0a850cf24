/*
 * Function that maps the discovered RxBleDeviceServices to the value returned by an instance
 * method of the InsulinTransmitter supplied at construction.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.polidea.rxandroidble2.RxBleDeviceServices;

import io.reactivex.functions.Function;

public final /* synthetic */ class ServicesFunction64 implements Function {
    public final /* synthetic */ InsulinTransmitter f$0;

    public /* synthetic */ ServicesFunction64(InsulinTransmitter insulinTransmitter) {
        this.f$0 = insulinTransmitter;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        // A non-RxBleDeviceServices input fails the cast with ClassCastException; exceptions from
        // the transmitter method propagate into the stream.
        return this.f$0._lambda$getInjectorEventRACPObservable$68$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((RxBleDeviceServices) obj);
    }
}
