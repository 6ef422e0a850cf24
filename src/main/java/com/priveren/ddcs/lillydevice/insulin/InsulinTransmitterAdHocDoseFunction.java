/*
 * RxJava Function that passes each emitted list of doses to the transmitter's handleAdHocDose and
 * emits whatever that method returns.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Function;

import java.util.List;

public final class InsulinTransmitterAdHocDoseFunction implements Function {
    public InsulinTransmitterAdHocDoseFunction(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    public final Object apply(Object doses) {
        // The cast is unchecked, so a value that is not a List throws ClassCastException.
        return this.transmitter.handleAdHocDose((List)doses);
    }

    public final InsulinTransmitter transmitter;
}
