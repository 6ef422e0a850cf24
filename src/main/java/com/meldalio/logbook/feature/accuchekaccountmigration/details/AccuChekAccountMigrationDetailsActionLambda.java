/*
 * Packs three one-argument callbacks of the account-migration details feature into a single Kotlin
 * Function1, picking the target by the index fixed at construction and casting the argument to the
 * type that target takes.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.details;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

public final class AccuChekAccountMigrationDetailsActionLambda implements Function1 {
    public final int caseIndex;

    public AccuChekAccountMigrationDetailsActionLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1) {
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
                return AccuChekAccountMigrationDetailsViewPreviewParameterProvider.buildErrorDialog((AlertDialogData) p1);
            case 1:
                return AccuChekAccountMigrationDetailsViewKt.ignoreViewAction((AccuChekAccountMigrationDetailsViewModel.Action) p1);
            // Any index other than 0 or 1 lands here, so the argument must then be an Action or
            // the cast throws.
            default:
                return AccuChekAccountMigrationDetailsViewKt.ignoreContentAction((AccuChekAccountMigrationDetailsViewModel.Action) p1);
        }
    }
}
