/*
 * Consumer that casts each value to InjectorTimeInterval and passes it to an instance method of
 * the InsulinTransmitter supplied at construction.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.model.InjectorTimeInterval;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class InjectorTimeIntervalConsumer69 implements Consumer {
    public final /* synthetic */ InsulinTransmitter f$0;

    public /* synthetic */ InjectorTimeIntervalConsumer69(InsulinTransmitter insulinTransmitter) {
        this.f$0 = insulinTransmitter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        // Nothing flows back to the stream; a non-InjectorTimeInterval input fails the cast, and
        // exceptions from the transmitter method propagate.
        this.f$0._lambda$retrieveInjectorCurrentTime$20$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((InjectorTimeInterval) obj);
    }
}
