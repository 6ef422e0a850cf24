/*
 * Adapts a Compose two-argument callback (composer and change flags) to one of two static
 * EnableNotificationScreen functions, choosing by the stored variant so that one class can serve
 * both lambdas.
 */
package com.meldalio.logbook.common.notification.navigation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Dispatches to one of the screen's composable lambdas, selected by variant
public final class EnableNotificationScreenLambda implements Function2 {
    public final int variant;
    public final EnableNotificationViewModel viewModel;

    public EnableNotificationScreenLambda(EnableNotificationViewModel viewModel, int variant) {
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0:
                // The casts assume Compose passes a Composer and an Integer, and any other
                // argument types throw ClassCastException.
                return EnableNotificationScreen.contentView(viewModel, (Composer) composer, (Integer) changed);
            // Any variant other than 0, such as 1 or 7, renders through contentTheme.
            default:
                return EnableNotificationScreen.contentTheme(viewModel, (Composer) composer, (Integer) changed);
        }
    }
}
