/*
 * Function that passes each incoming List to an instance method of the InsulinTransmitter given at
 * construction and returns that method's result.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Function;

import java.util.List;

public final /* synthetic */ class ListFunction0 implements Function {
    public final /* synthetic */ InsulinTransmitter f$0;

    public /* synthetic */ ListFunction0(InsulinTransmitter insulinTransmitter) {
        this.f$0 = insulinTransmitter;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        // List is used as a raw type, so element types are not checked here; only the cast to List
        // can fail.
        return this.f$0._lambda$null$0$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((List) obj);
    }
}
