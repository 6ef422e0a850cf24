/*
 * Forwards a view click to the InsulinSplitDialog handler selected by caseId: 0 goes to
 * onFirstButtonClick and every other value to onSecondButtonClick, passing the clicked view along.
 */
package com.meldalio.logbook.feature.insulinsplit;

import android.view.View;

public final class InsulinSplitDialogClickListener implements View.OnClickListener {
    public final int caseId;
    public final InsulinSplitDialog dialog;

    public InsulinSplitDialogClickListener(InsulinSplitDialog insulinSplitDialog, int caseId) {
        this.caseId = caseId;
        this.dialog = insulinSplitDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                InsulinSplitDialog.onFirstButtonClick(this.dialog, view);
                return;
            // Covers caseId 1 and any unexpected value alike.
            default:
                InsulinSplitDialog.onSecondButtonClick(this.dialog, view);
                return;
        }
    }
}
