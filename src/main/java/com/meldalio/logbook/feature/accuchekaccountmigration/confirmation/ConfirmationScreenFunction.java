/*
 * Routes a two-argument Compose callback to one of two static lambda helpers on
 * AccuChekAccountMigrationConfirmationScreen, passing the stored view model first.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.confirmation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ConfirmationScreenFunction implements Function2 {
    public final int caseId;
    public final AccuChekAccountMigrationConfirmationViewModel model;

    public ConfirmationScreenFunction(AccuChekAccountMigrationConfirmationViewModel accuChekAccountMigrationConfirmationViewModel, int i) {
        this.caseId = i;
        this.model = accuChekAccountMigrationConfirmationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // caseId 0 selects the theme helper and every other value selects the content helper. obj2
        // must be a non-null Integer, because it is unboxed with intValue().
        switch (this.caseId) {
            case 0:
                return AccuChekAccountMigrationConfirmationScreen.RenderScreenTheme$lambda$0(this.model, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return AccuChekAccountMigrationConfirmationScreen.RenderScreenContent$lambda$1(this.model, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
