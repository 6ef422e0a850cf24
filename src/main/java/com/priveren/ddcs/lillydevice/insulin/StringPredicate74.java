/*
 * Predicate on String values that delegates to an instance method of the stored
 * InsulinTransmitter.
 */
package com.priveren.ddcs.lillydevice.insulin;

import java.util.function.Predicate;

public final /* synthetic */ class StringPredicate74 implements Predicate {
    public final /* synthetic */ InsulinTransmitter f$0;

    public /* synthetic */ StringPredicate74(InsulinTransmitter insulinTransmitter) {
        this.f$0 = insulinTransmitter;
    }

    /**
     * This implements java.util.function.Predicate rather than the RxJava one, so test cannot
     * throw a checked exception.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return this.f$0._lambda$null$74$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((String) obj);
    }
}
