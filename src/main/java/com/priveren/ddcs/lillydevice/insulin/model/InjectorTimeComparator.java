/*
 * Holds two static comparators that order InjectorTimeInterval values ascending, one by epoch and
 * one by clock time, each computed as a plain int difference.
 */
package com.priveren.ddcs.lillydevice.insulin.model;

import java.util.Comparator;

public class InjectorTimeComparator {

    /**
     * Throwing here stops instantiation even through reflection, which keeps the class a holder of
     * static fields only.
     */
    private InjectorTimeComparator()
    {
        throw new IllegalStateException("cannot be instantiated");
    }

    public static final Comparator<InjectorTimeInterval> EpochComparator
        = new Comparator<InjectorTimeInterval>() {
        @Override
        public int compare(InjectorTimeInterval a, InjectorTimeInterval b) {
            return a.getEpoch() - b.getEpoch();
        }
    };
    public static final  Comparator<InjectorTimeInterval> ClockTimeComparator
        = new Comparator<InjectorTimeInterval>() {
        @Override
        public int compare(InjectorTimeInterval a, InjectorTimeInterval b) {
            return a.getClockTime() - b.getClockTime();
        }
    };
}
