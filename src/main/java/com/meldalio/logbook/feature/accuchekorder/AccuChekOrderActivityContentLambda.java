/*
 * Packs two top-app-bar composables of the order activity into one Kotlin Function2 bound to an
 * activity and its navigation root; invoke casts the first argument to a Composer, unboxes the
 * second to an int and forwards all four to the routine picked by the index.
 */
package com.meldalio.logbook.feature.accuchekorder;

import androidx.compose.runtime.Composer;

import com.meldalio.architecture.navigation.NavigationRoot;

import kotlin.jvm.functions.Function2;

public final class AccuChekOrderActivityContentLambda implements Function2 {
    public final int caseIndex;
    public final AccuChekOrderActivity activity;
    public final NavigationRoot navigationRoot;

    public AccuChekOrderActivityContentLambda(AccuChekOrderActivity activity, NavigationRoot navigationRoot, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.navigationRoot = navigationRoot;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (caseIndex) {
            case 0:
                return AccuChekOrderActivity.initializeToolbar$lambda$1(activity, navigationRoot, composer, intValue);
            // Every index other than 0 takes this branch.
            default:
                return AccuChekOrderActivity.composeTopAppBar$lambda$0(activity, navigationRoot, composer, intValue);
        }
    }
}
