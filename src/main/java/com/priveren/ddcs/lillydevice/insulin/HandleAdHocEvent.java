package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.common.RacpData;

import io.reactivex.functions.Function;

/**
 * A Function that sends each RacpData to the stored transmitter's handleAdHocEvent and emits
 * whatever that method returns.
 */
public final class HandleAdHocEvent implements Function {
    public final InsulinTransmitter transmitter;

    public HandleAdHocEvent(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    @Override
    public final Object apply(Object racpData) {
        // Input that is not RacpData throws ClassCastException here.
        return transmitter.handleAdHocEvent((RacpData) racpData);
    }
}
