/*
 * Predicate that decides per RacpData item whether it passes, by delegating to an instance method
 * of the InsulinTransmitter given at construction.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.common.RacpData;

import io.reactivex.functions.Predicate;

public final /* synthetic */ class RacpDataPredicate62 implements Predicate {
    public final /* synthetic */ InsulinTransmitter f$0;

    public /* synthetic */ RacpDataPredicate62(InsulinTransmitter insulinTransmitter) {
        this.f$0 = insulinTransmitter;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) throws Exception {
        // Used in an RxJava filter, a false result drops the item, and an exception here ends the
        // stream with an error.
        return this.f$0._lambda$getAdHocNotificationsEventObservable$72$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((RacpData) obj);
    }
}
