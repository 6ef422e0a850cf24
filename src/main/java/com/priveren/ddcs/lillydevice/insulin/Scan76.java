/*
 * An Action that, when run, calls the stored transmitter's scan-related instance handler with no
 * arguments.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Action;

public final class Scan76 implements Action {
    public final InsulinTransmitter transmitter;

    public Scan76(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    @Override
    public final void run() throws Exception {
        // The call carries no data, so the handler acts only on the transmitter's own state.
        transmitter._lambda$scan$76$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter();
    }
}
