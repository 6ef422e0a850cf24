/*
 * Consumer that receives Boolean values and passes each one to an instance method of the
 * InsulinTransmitter given at construction.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class BooleanConsumer16 implements Consumer {
    public final /* synthetic */ InsulinTransmitter f$0;

    public /* synthetic */ BooleanConsumer16(InsulinTransmitter insulinTransmitter) {
        this.f$0 = insulinTransmitter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        // A value that is not a Boolean fails the cast with ClassCastException before the
        // transmitter is reached.
        this.f$0._lambda$startObservingInsulinDoses$16$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((Boolean) obj);
    }
}
