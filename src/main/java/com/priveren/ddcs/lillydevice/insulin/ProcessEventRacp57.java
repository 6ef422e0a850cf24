/*
 * An Action that, when run, calls the stored transmitter's instance handler with no arguments.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Action;

public final class ProcessEventRacp57 implements Action {
    public final InsulinTransmitter transmitter;

    public ProcessEventRacp57(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    @Override
    public final void run() throws Exception {
        // Action is the no-argument callback type RxJava uses for completion and disposal hooks.
        transmitter._lambda$processEventRacpCommand$57$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter();
    }
}
