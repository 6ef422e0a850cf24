/*
 * Zero-argument counterpart of the dialog lambda: index 0 runs the fragment's primary action and
 * any other index runs its secondary action. Each action receives the fragment captured at
 * construction.
 */
package com.meldalio.cgm.feature.pattern.android.reminder;

import kotlin.jvm.functions.Function0;

public final class SetPatternReminderLambda implements Function0 {

    /**
     * Fixed at construction, and only 0 is told apart from other values.
     */
    public final int functionIndex;
    public final SetPatternReminderFragment fragment;

    public SetPatternReminderLambda(SetPatternReminderFragment instance, int i) {
        this.functionIndex = i;
        this.fragment = instance;
    }

    @Override
    public final Object invoke() {
        switch (this.functionIndex) {
            case 0:
                return SetPatternReminderFragment.runPrimaryAction(this.fragment);
            default:
                return SetPatternReminderFragment.runSecondaryAction(this.fragment);
        }
    }
}
