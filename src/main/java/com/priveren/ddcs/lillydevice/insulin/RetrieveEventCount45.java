/*
 * A Consumer that passes each DoseRecordsRequestResponse to a static InsulinTransmitter handler,
 * only for its side effects.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Consumer;

public final class RetrieveEventCount45 implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        InsulinTransmitter._lambda$retrieveEventCount$45((DoseRecordsRequestResponse) obj);
    }
}
