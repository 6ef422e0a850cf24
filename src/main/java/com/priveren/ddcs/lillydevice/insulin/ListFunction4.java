/*
 * Function that maps each List through an instance method of the stored InsulinTransmitter and
 * returns the result unchanged as Object.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Function;

import java.util.List;

public final /* synthetic */ class ListFunction4 implements Function {
    public final /* synthetic */ InsulinTransmitter f$0;

    public /* synthetic */ ListFunction4(InsulinTransmitter insulinTransmitter) {
        this.f$0 = insulinTransmitter;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        // The raw List cast checks only that the input is a List, not what its elements are;
        // transmitter exceptions propagate.
        return this.f$0._lambda$null$4$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((List) obj);
    }
}
