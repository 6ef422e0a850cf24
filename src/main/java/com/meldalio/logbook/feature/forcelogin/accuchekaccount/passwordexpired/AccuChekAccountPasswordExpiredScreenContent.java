/*
 * Adapts two static render functions on AccuChekAccountPasswordExpiredScreen to the two-argument
 * Function2 shape that Compose content lambdas take. invoke casts its arguments to a Composer and
 * an Integer and returns the result of renderThemed for variant 0, or renderView otherwise,
 * passing the view model given at construction each time.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AccuChekAccountPasswordExpiredScreenContent implements Function2 {
    public final int variant;
    public final AccuChekAccountPasswordExpiredViewModel viewModel;

    public AccuChekAccountPasswordExpiredScreenContent(AccuChekAccountPasswordExpiredViewModel accuChekAccountPasswordExpiredViewModel, int i) {
        this.variant = i;
        this.viewModel = accuChekAccountPasswordExpiredViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing means a null second argument throws NullPointerException and a non-Integer one
        // throws ClassCastException.
        int iIntValue = ((Integer) obj2).intValue();
        int i = this.variant;
        Composer composer = (Composer) obj;
        AccuChekAccountPasswordExpiredViewModel accuChekAccountPasswordExpiredViewModel = this.viewModel;
        // The variant selects which composable entry point this lambda renders
        switch (i) {
            case 0:
                return AccuChekAccountPasswordExpiredScreen.renderThemed(accuChekAccountPasswordExpiredViewModel, composer, iIntValue);
            // Every non-zero variant reaches this branch, negative ones included, so another entry
            // point would need its own case above.
            default:
                return AccuChekAccountPasswordExpiredScreen.renderView(accuChekAccountPasswordExpiredViewModel, composer, iIntValue);
        }
    }
}
