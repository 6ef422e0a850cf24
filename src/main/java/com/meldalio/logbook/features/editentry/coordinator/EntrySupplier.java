/*
 * Supplies one value read from a held EditableEntry through a static getter on
 * LogbookCoordinatorFactory, chosen by variant. Variant 0 reads the bolus correction value, 1
 * reads the bolus food value, and any other value reads the airshot amount. Nothing is cached: the
 * getter runs again on every get call.
 */
package com.meldalio.logbook.features.editentry.coordinator;

import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry;

import util.supplier.a_2;

public final class EntrySupplier implements a_2 {
    public final int variant;
    public final EditableEntry entry;

    public EntrySupplier(EditableEntry editableEntry, int i) {
        this.variant = i;
        this.entry = editableEntry;
    }

    @Override // ku.a_2
    public final Object get() {
        Object airshotAmountValue;
        Object bolusFoodValue;
        Object bolusCorrectionValue;
        int i = this.variant;
        EditableEntry editableEntry = this.entry;
        switch (i) {
            case 0:
                bolusCorrectionValue = LogbookCoordinatorFactory.getBolusCorrectionValueOfEntry(editableEntry);
                return bolusCorrectionValue;
            case 1:
                bolusFoodValue = LogbookCoordinatorFactory.getBolusFoodValueOfEntry(editableEntry);
                return bolusFoodValue;
            // Any variant other than 0 or 1, such as 2 or -1, falls through to the airshot getter.
            default:
                airshotAmountValue = LogbookCoordinatorFactory.getAirshotAmountValueOfEntry(editableEntry);
                return airshotAmountValue;
        }
    }
}
