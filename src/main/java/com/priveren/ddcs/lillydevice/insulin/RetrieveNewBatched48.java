/*
 * A Function that maps each DoseRecordsRequestResponse through a static InsulinTransmitter handler
 * and emits what it returns.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Function;

public final class RetrieveNewBatched48 implements Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        return InsulinTransmitter._lambda$retrieveNewInjectorEventsBatched$48((DoseRecordsRequestResponse) obj);
    }
}
