/*
 * For caseId 0, get returns InsulinSplitDialog$onViewCreated$1.provideFirstValue for the held
 * dialog, and for any other caseId provideSecondValue. Nothing is cached, so each get call asks
 * again.
 */
package com.meldalio.logbook.feature.insulinsplit;

public final class InsulinSplitDialogSupplier implements ku.a_2 {
    public final int caseId;
    public final InsulinSplitDialog dialog;

    public InsulinSplitDialogSupplier(InsulinSplitDialog insulinSplitDialog, int i) {
        this.caseId = i;
        this.dialog = insulinSplitDialog;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                return InsulinSplitDialog$onViewCreated$1.provideFirstValue(this.dialog);
            default:
                return InsulinSplitDialog$onViewCreated$1.provideSecondValue(this.dialog);
        }
    }
}
