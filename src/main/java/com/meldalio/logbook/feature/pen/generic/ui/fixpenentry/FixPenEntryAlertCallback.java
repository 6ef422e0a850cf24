/*
 * Adapts three single-argument actions to Kotlin's Function1 so that one class can serve as
 * several callbacks. Each instance fixes an index and a target at construction, and invoke casts
 * the target and the argument to the types the chosen branch expects before delegating to a static
 * handler.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import java.time.LocalDate;

/* One-argument callback; the index selects which lambda body runs on the captured target. */
public final class FixPenEntryAlertCallback implements Function1 {
    public final int index;
    public final Object target;

    public FixPenEntryAlertCallback(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.index) {
            case 0:
                return FixPenEntryFragment$bindExternalEffects$1.configureFragmentAlert((FixPenEntryFragment) this.target, (AlertDialogData) argument);
            case 1:
                return FixPenEntryFragment.onDateSelected((FixPenEntryFragment) this.target, (LocalDate) argument);
            default:
                // Any index other than 0 or 1 lands here and treats the target as an external
                // effect rather than a fragment, so an index of 2 paired with a fragment target
                // fails with ClassCastException.
                return FixPenEntryFragment$bindExternalEffects$1.configureEffectAlert((FixPenEntryViewModel.ExternalEffect) this.target, (AlertDialogData) argument);
        }
    }
}
