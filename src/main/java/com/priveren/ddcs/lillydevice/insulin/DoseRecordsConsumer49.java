/*
 * Consumer that casts each value to DoseRecordsRequestResponse and hands it to an instance method
 * of the InsulinTransmitter supplied at construction; nothing is returned to the stream.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class DoseRecordsConsumer49 implements Consumer {
    public final /* synthetic */ InsulinTransmitter f$0;

    public /* synthetic */ DoseRecordsConsumer49(InsulinTransmitter insulinTransmitter) {
        this.f$0 = insulinTransmitter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        this.f$0._lambda$null$49$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((DoseRecordsRequestResponse) obj);
    }
}
