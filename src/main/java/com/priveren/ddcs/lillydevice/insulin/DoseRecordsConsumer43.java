/*
 * Stateless Consumer that casts each value to DoseRecordsRequestResponse and passes it to a static
 * InsulinTransmitter method.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class DoseRecordsConsumer43 implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        InsulinTransmitter._lambda$retrieveDoseCount$43((DoseRecordsRequestResponse) obj);
    }
}
