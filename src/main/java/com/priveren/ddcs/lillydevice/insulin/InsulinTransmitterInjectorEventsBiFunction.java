/*
 * RxJava BiFunction whose two inputs are themselves Observables; it hands both, in order, to the
 * transmitter's mergeInjectorEventObservables and returns that result.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

public final class InsulinTransmitterInjectorEventsBiFunction implements BiFunction {
    public InsulinTransmitterInjectorEventsBiFunction(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    public final Object apply(Object first, Object second) throws Exception {
        return this.transmitter.mergeInjectorEventObservables((Observable)first, (Observable)second);
    }

    public final InsulinTransmitter transmitter;
}
