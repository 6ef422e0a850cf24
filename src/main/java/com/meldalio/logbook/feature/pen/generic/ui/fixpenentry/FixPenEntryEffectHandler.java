/*
 * Adapts three one-argument callbacks into a single Function1. The lambdaId chosen at construction
 * decides which static handler invoke forwards to, passing along the captured object and the
 * call's argument.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;

public final class FixPenEntryEffectHandler implements Function1 {
    public final int lambdaId;
    public final Object captured;

    public FixPenEntryEffectHandler(Object obj, int i) {
        this.lambdaId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any id other than 0 or 1 takes the default branch, which casts captured to
        // FixPenEntryViewModel.ExternalEffect instead of a fragment. The captured object must
        // match its id, or invoke throws ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return FixPenEntryFragment$bindExternalEffects$1.showDataPointModifiedDialog((FixPenEntryFragment) this.captured, (AlertDialogData) obj);
            case 1:
                return FixPenEntryFragment.onDatePicked((FixPenEntryFragment) this.captured, (LocalDate) obj);
            default:
                return FixPenEntryFragment$bindExternalEffects$1.showIntegrityErrorDialog((FixPenEntryViewModel.ExternalEffect) this.captured, (AlertDialogData) obj);
        }
    }
}
