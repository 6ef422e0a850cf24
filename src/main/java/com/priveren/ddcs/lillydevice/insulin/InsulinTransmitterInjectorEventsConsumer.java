/*
 * RxJava Consumer that reports each emitted Boolean to the transmitter's
 * handleInjectorEventsStarted.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Consumer;

public final class InsulinTransmitterInjectorEventsConsumer implements Consumer {
    public InsulinTransmitterInjectorEventsConsumer(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    public final void accept(Object started) throws Exception {
        // The value stays boxed, so the handler receives the same Boolean object that was emitted.
        this.transmitter.handleInjectorEventsStarted((Boolean)started);
    }

    public final InsulinTransmitter transmitter;
}
