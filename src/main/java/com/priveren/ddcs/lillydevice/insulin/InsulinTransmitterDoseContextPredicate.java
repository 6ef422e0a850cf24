/*
 * Plain java.util.function Predicate with no state that returns whatever the transmitter's static
 * isValidDoseContext says about each InsulinDoseContext.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseContext;

import java.util.function.Predicate;

public final class InsulinTransmitterDoseContextPredicate implements Predicate {
    @Override
    public final boolean test(Object context) {
        return InsulinTransmitter.isValidDoseContext((InsulinDoseContext)context);
    }
}
