/*
 * Stateless Function that hands each InjectorTimeInterval to a static InsulinTransmitter method
 * and casts its result to SingleSource, failing with ClassCastException on any other type.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.model.InjectorTimeInterval;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final /* synthetic */ class InjectorTimeIntervalToSingleFunction70 implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return (SingleSource) InsulinTransmitter.$r8$lambda$KoZBQpPvSJSGdDsyWFqKbqyxKlk((InjectorTimeInterval) obj);
    }
}
