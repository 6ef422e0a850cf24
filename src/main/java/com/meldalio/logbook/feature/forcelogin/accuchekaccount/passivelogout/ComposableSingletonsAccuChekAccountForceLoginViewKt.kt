/*
 * Holds a single composable lambda that renders the force-login view with a fixed state: a sample
 * email, with the manage-account option hidden.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout

import androidx.compose.runtime.Composable

object ComposableSingletonsAccuChekAccountForceLoginViewKt {
    internal val lambda: @Composable () -> Unit = {
        AccuChekAccountForceLoginView(AccuChekAccountForceLoginViewModel.State("test@test.com", showManageAccount = false))
    }
}
