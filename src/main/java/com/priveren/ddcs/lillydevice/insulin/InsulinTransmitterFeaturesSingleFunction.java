/*
 * RxJava Function with no state that maps an InjectorFeatures value to the SingleSource built by
 * the transmitter's static toInjectorFeaturesSingle.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class InsulinTransmitterFeaturesSingleFunction implements Function {
    public final Object apply(Object features) {
        return (SingleSource)InsulinTransmitter.toInjectorFeaturesSingle((InjectorFeatures)features);
    }
}
