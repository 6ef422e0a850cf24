/*
 * Wraps nine no-argument callbacks in one Function0, chosen by the lambdaId given at construction.
 * Ids 0 to 7 forward the captured FixPenEntryViewModel to its dialog, save, delete and merge
 * confirm or cancel handlers. Any other id forwards to a FixPenEntryFragment$bindExternalEffects$1
 * handler.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry;

import kotlin.jvm.functions.Function0;

public final class FixPenEntryStateSupplier implements Function0 {
    public final int lambdaId;
    public final Object captured;

    public FixPenEntryStateSupplier(Object obj, int i) {
        this.lambdaId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return FixPenEntryViewModel.onDialogDismissed((FixPenEntryViewModel) this.captured);
            case 1:
                return FixPenEntryViewModel.onDialogConfirmed((FixPenEntryViewModel) this.captured);
            case 2:
                return FixPenEntryViewModel.onSaveConfirmed((FixPenEntryViewModel) this.captured);
            case 3:
                return FixPenEntryViewModel.onSaveCancelled((FixPenEntryViewModel) this.captured);
            case 4:
                return FixPenEntryViewModel.onDeleteConfirmed((FixPenEntryViewModel) this.captured);
            case 5:
                return FixPenEntryViewModel.onDeleteCancelled((FixPenEntryViewModel) this.captured);
            case 6:
                return FixPenEntryViewModel.onMergeConfirmed((FixPenEntryViewModel) this.captured);
            case 7:
                return FixPenEntryViewModel.onMergeCancelled((FixPenEntryViewModel) this.captured);
            // The default branch casts captured to FixPenEntryFragment, not the view model. Each
            // id must be paired with the matching captured type, or invoke throws
            // ClassCastException.
            default:
                return FixPenEntryFragment$bindExternalEffects$1.acknowledgeDataPointModified((FixPenEntryFragment) this.captured);
        }
    }
}
