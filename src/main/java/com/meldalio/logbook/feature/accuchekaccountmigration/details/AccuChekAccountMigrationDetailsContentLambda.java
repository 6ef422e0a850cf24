/*
 * Packs two preview composables of the details view into one Kotlin Function2 that carries a fixed
 * State; invoke casts the first argument to a Composer, unboxes the second to an int and forwards
 * both with the stored state.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.details;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AccuChekAccountMigrationDetailsContentLambda implements Function2 {
    public final int caseIndex;
    public final AccuChekAccountMigrationDetailsViewModel.State state;

    public AccuChekAccountMigrationDetailsContentLambda(AccuChekAccountMigrationDetailsViewModel.State state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        AccuChekAccountMigrationDetailsViewModel.State state = this.state;
        switch (caseIndex) {
            case 0:
                return AccuChekAccountMigrationDetailsViewKt.invokePreviewScreenContent(state, composer, intValue);
            // Every index except 0 renders the themed screen, so an unexpected index still draws
            // something.
            default:
                return AccuChekAccountMigrationDetailsViewKt.invokePreviewThemedScreen(state, composer, intValue);
        }
    }
}
