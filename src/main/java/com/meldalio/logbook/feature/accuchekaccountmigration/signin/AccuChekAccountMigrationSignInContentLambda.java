/*
 * Packs two sign-in content composables into one Kotlin Function2 bound to a fixed view model;
 * invoke casts the first argument to a Composer, unboxes the second to an int and forwards both
 * with the view model to the routine picked by the index.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.signin;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AccuChekAccountMigrationSignInContentLambda implements Function2 {
    public final int caseIndex;
    public final AccuChekAccountMigrationSignInViewModel viewModel;

    public AccuChekAccountMigrationSignInContentLambda(AccuChekAccountMigrationSignInViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        AccuChekAccountMigrationSignInViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 0:
                return AccuChekAccountMigrationSignInScreen.contentWithViewLambda$lambda$1(viewModel, composer, intValue);
            // Any index other than 0 takes this branch.
            default:
                return AccuChekAccountMigrationSignInScreen.contentLambda$lambda$2(viewModel, composer, intValue);
        }
    }
}
