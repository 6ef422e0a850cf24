/*
 * A Function that pairs a start index, fixed at construction, with each Integer it receives and
 * passes both to the stored transmitter.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Function;

public final class RetrieveNewBatched51 implements Function {
    public final InsulinTransmitter transmitter;
    /**
     * This value cannot change after construction, so a different start index needs a new
     * instance.
     */
    public final int startIndex;

    public RetrieveNewBatched51(InsulinTransmitter transmitter, int startIndex) {
        this.transmitter = transmitter;
        this.startIndex = startIndex;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The start index is the first argument and the received Integer is the second.
        return transmitter._lambda$retrieveNewInjectorEventsBatched$51$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter(startIndex,
                (Integer) obj);
    }
}
