/*
 * Receives a LocalTime and forwards it to the fragment's updateFrom or updateTo, along with the
 * stored date and fragment. The choice between the two is fixed by the int given at construction.
 */
package com.meldalio.logbook.feature.home.simplelogentryadapter.testsection;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.time.LocalTime;

public final class SimpleLogEntryAdapterTestTimeCallback implements Function1 {
    /**
     * Chooses which fragment update runs. A value of 1 or -5 both reach the default branch.
     */
    public final int classId;
    public final LocalDate date;
    public final SimpleLogEntryAdapterTestFragment fragment;

    public SimpleLogEntryAdapterTestTimeCallback(LocalDate date, SimpleLogEntryAdapterTestFragment simpleLogEntryAdapterTestFragment, int i) {
        this.classId = i;
        this.date = date;
        this.fragment = simpleLogEntryAdapterTestFragment;
    }

    // classId 0 routes the picked time to updateFrom, any other value to updateTo.
    @Override
    public final Object invoke(Object o) {
        switch (this.classId) {
            case 0: {
                // Throws ClassCastException if the callback is invoked with anything but a
                // LocalTime.
                LocalTime it = (LocalTime) o;
                return SimpleLogEntryAdapterTestFragment.updateFrom(this.date, this.fragment, it);
            }
            default: {
                LocalTime it = (LocalTime) o;
                return SimpleLogEntryAdapterTestFragment.updateTo(this.date, this.fragment, it);
            }
        }
    }
}
