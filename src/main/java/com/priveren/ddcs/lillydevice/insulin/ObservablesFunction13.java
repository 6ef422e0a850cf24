/*
 * Function3 that casts its three arguments to Observable and returns what an instance method of
 * the stored InsulinTransmitter produces from them.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.Observable;
import io.reactivex.functions.Function3;

public final /* synthetic */ class ObservablesFunction13 implements Function3 {
    public final /* synthetic */ InsulinTransmitter f$0;

    public /* synthetic */ ObservablesFunction13(InsulinTransmitter insulinTransmitter) {
        this.f$0 = insulinTransmitter;
    }

    @Override // io.reactivex.functions.Function3
    public final Object apply(Object obj, Object obj2, Object obj3) throws Exception {
        // Argument order is kept: the first, second and third inputs go to the method's first,
        // second and third parameters, so reordering sources changes the result.
        return this.f$0._lambda$startObservingInsulinDoses$13$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((Observable) obj, (Observable) obj2, (Observable) obj3);
    }
}
