/*
 * Wraps the fragment's two no-argument action handlers as Kotlin Function0 objects chosen by
 * index, and returns whatever the selected handler returns.
 */
package com.meldalio.cgm.feature.pattern.android.reminder;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the fragment's no-argument callbacks, selected by index.
public final class ReminderFragmentSupplier implements Function0 {
    public final int index;
    public final SetPatternReminderFragment fragment;

    public ReminderFragmentSupplier(SetPatternReminderFragment setPatternReminderFragment, int i) {
        index = i;
        fragment = setPatternReminderFragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return SetPatternReminderFragment.onPrimaryAction(fragment);
            // Only index 0 selects the primary action; every other value, including a negative
            // one, runs the secondary action.
            default:
                return SetPatternReminderFragment.onSecondaryAction(fragment);
        }
    }
}
