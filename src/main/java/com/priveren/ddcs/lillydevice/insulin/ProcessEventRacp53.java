package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Function;

/**
 * Stateless mapper over raw byte arrays. Any other input type fails the cast.
 */
public final class ProcessEventRacp53 implements Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        return InsulinTransmitter._lambda$processEventRacpCommand$53((byte[]) obj);
    }
}
