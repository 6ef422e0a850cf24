/*
 * Forwards a dialog's show event to one of three static handlers, chosen by the integer id fixed
 * at construction, and passes along the dialog it was built with.
 */
package com.meldalio.logbook.feature.search.ui.filter;

import android.app.Dialog;
import android.content.DialogInterface;

import com.meldalio.ui.components.dialog.alert.BottomSheetAlertDialogFragment;

import pe.e_2;

/** Dispatches dialog show callbacks; {@code lambdaId} selects the target. */
public final class FilterDialogShowListener implements DialogInterface.OnShowListener {
    public final int lambdaId;
    public final Dialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.lambdaId) {
            case 0:
                SearchFilterFragment.onCreateDialogShown((e_2) this.dialog, dialogInterface);
                return;
            case 1:
                SearchNestedFilterFragment.onTagSelectionDialogShown((e_2) this.dialog, dialogInterface);
                return;
            // Every id other than 0 or 1, negatives included, lands here, and only this branch
            // passes the dialog without casting it to e_2.
            default:
                BottomSheetAlertDialogFragment.onDialogShown(this.dialog, dialogInterface);
                return;
        }
    }

    public FilterDialogShowListener(Dialog dialog, int lambdaId) {
        this.lambdaId = lambdaId;
        this.dialog = dialog;
    }
}
