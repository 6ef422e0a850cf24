/*
 * RxJava Consumer with no state that passes each Boolean result to the transmitter's static
 * logBooleanResult.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Consumer;

public final class InsulinTransmitterLogConsumer implements Consumer {
    public final void accept(Object result) throws Exception {
        InsulinTransmitter.logBooleanResult((Boolean)result);
    }
}
