package com.meldalio.logbook.feature.insulinsplit;

import android.text.Editable;

import com.meldalio.resources.styles.button.SpringButton;

import kotlin.jvm.functions.Function1;

/**
 * caseId decides both the handler and the expected argument type: 0 and 1 take an Editable, 2 and
 * above a SpringButton; a mismatched argument throws ClassCastException.
 */
public final class InsulinSplitDialogCallback implements Function1 {
    public final int caseId;
    public final InsulinSplitDialog dialog;

    public InsulinSplitDialogCallback(InsulinSplitDialog insulinSplitDialog, int i) {
        this.caseId = i;
        this.dialog = insulinSplitDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return InsulinSplitDialog$onViewCreated$1.onFirstInputChanged(this.dialog, (Editable) obj);
            case 1:
                return InsulinSplitDialog$onViewCreated$1.onSecondInputChanged(this.dialog, (Editable) obj);
            case 2:
                return InsulinSplitDialog.bindFirstButton(this.dialog, (SpringButton) obj);
            default:
                return InsulinSplitDialog.bindSecondButton(this.dialog, (SpringButton) obj);
        }
    }
}
