/*
 * RxJava Consumer that stores each emitted InjectorFeatures value on its transmitter through
 * storeInjectorFeatures, so the stream changes transmitter state as a side effect.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Consumer;

public final class InsulinTransmitterFeaturesConsumer implements Consumer {
    public InsulinTransmitterFeaturesConsumer(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    public final void accept(Object features) throws Exception {
        this.transmitter.storeInjectorFeatures((InjectorFeatures)features);
    }

    public final InsulinTransmitter transmitter;
}
