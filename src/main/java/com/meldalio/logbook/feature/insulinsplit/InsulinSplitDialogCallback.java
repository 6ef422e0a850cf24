/*
 * Routes one Function1 callback to one of four static InsulinSplitDialog handlers chosen by
 * caseId. Cases 0 and 1 receive an Editable from the first or second input, cases 2 and 3 a
 * SpringButton for the first or second button, and each returns Unit.INSTANCE.
 */
package com.meldalio.logbook.feature.insulinsplit;

import android.text.Editable;

import com.meldalio.resources.styles.button.SpringButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsulinSplitDialogCallback implements Function1 {
    public final int caseId;
    public final InsulinSplitDialog dialog;

    public InsulinSplitDialogCallback(InsulinSplitDialog insulinSplitDialog, int caseId) {
        this.caseId = caseId;
        this.dialog = insulinSplitDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                InsulinSplitDialog.onFirstInputChanged(this.dialog, (Editable) obj);
                return Unit.INSTANCE;
            case 1:
                InsulinSplitDialog.onSecondInputChanged(this.dialog, (Editable) obj);
                return Unit.INSTANCE;
            case 2:
                InsulinSplitDialog.bindFirstButton(this.dialog, (SpringButton) obj);
                return Unit.INSTANCE;
            // Any caseId other than 0, 1 or 2 lands here and the argument is cast to SpringButton,
            // so a value of another type throws ClassCastException.
            default:
                InsulinSplitDialog.bindSecondButton(this.dialog, (SpringButton) obj);
                return Unit.INSTANCE;
        }
    }
}
