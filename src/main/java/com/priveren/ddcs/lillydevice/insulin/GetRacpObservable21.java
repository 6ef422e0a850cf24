package com.priveren.ddcs.lillydevice.insulin;

import com.polidea.rxandroidble2.RxBleDeviceServices;

import io.reactivex.functions.Function;

/**
 * A Function that maps the discovered RxBleDeviceServices through the stored transmitter's
 * instance handler.
 */
public final class GetRacpObservable21 implements Function {
    public final InsulinTransmitter transmitter;

    public GetRacpObservable21(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The cast throws ClassCastException for any other input, and the handler's return value
        // is emitted unchanged.
        return transmitter._lambda$getRACPObservable$21$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((RxBleDeviceServices) obj);
    }
}
