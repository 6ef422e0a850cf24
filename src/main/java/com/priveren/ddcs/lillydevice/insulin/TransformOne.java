/*
 * A SingleTransformer that hands a Single to the stored transmitter, whose handler returns the
 * reworked SingleSource.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public final class TransformOne implements SingleTransformer {
    public final InsulinTransmitter transmitter;

    public TransformOne(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    @Override
    public final SingleSource apply(Single single) {
        // Used through compose, this lets the same operator chain be attached to any Single
        // without repeating it.
        return transmitter._lambda$new$1$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter(single);
    }
}
