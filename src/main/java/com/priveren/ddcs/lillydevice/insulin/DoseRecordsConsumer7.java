/*
 * Stateless Consumer that passes each DoseRecordsRequestResponse to a static InsulinTransmitter
 * method; no transmitter instance is needed.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class DoseRecordsConsumer7 implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        InsulinTransmitter._lambda$null$7((DoseRecordsRequestResponse) obj);
    }
}
