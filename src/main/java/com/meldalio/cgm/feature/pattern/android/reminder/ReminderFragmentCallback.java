/*
 * Adapts static handlers of the set-pattern-reminder fragment to Kotlin single-argument function
 * objects, so that one class can stand in for several lambdas. The index passed at construction
 * decides which handler runs and which type the argument is cast to.
 */
package com.meldalio.cgm.feature.pattern.android.reminder;

import lifecycle.glue.y_2;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;

// Dispatches to one of the fragment's single-argument callbacks, selected by index.
public final class ReminderFragmentCallback implements Function1 {
    public final int index;
    public final SetPatternReminderFragment fragment;

    public ReminderFragmentCallback(SetPatternReminderFragment setPatternReminderFragment, int i) {
        index = i;
        fragment = setPatternReminderFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // If the argument's type does not fit the chosen index, the cast throws ClassCastException
        // before the handler is reached.
        switch (index) {
            case 0:
                return SetPatternReminderFragment.configurePrimaryDialog(fragment, (AlertDialogData) obj);
            case 1:
                return SetPatternReminderFragment.onCallbackInvoked(fragment, (y_2) obj);
            case 2:
                {
                    // The argument is unboxed to an int. A null or non-Integer value throws here,
                    // before onTimeSelected runs.
                    int intValue = (Integer)obj;
                    return SetPatternReminderFragment.onTimeSelected(fragment, intValue);
                }
            case 3:
                return SetPatternReminderFragment.onDateSelected(fragment, (LocalDate) obj);
            // Every index outside 0 to 3, including negative values, runs the secondary dialog
            // setup rather than failing.
            default:
                return SetPatternReminderFragment.configureSecondaryDialog(fragment, (AlertDialogData) obj);
        }
    }
}
