/*
 * Consumer that casts each value to InjectorStatus and passes it to an instance method of the
 * InsulinTransmitter given at construction.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.model.InjectorStatus;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class InjectorStatusConsumer59 implements Consumer {
    public final /* synthetic */ InsulinTransmitter f$0;

    public /* synthetic */ InjectorStatusConsumer59(InsulinTransmitter insulinTransmitter) {
        this.f$0 = insulinTransmitter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        // Nothing is returned, so this only has side effects; a wrong input type fails the cast
        // and any transmitter exception propagates.
        this.f$0._lambda$retrieveInjectorStatus$47$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((InjectorStatus) obj);
    }
}
