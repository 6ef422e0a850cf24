package com.meldalio.logbook.feature.accuchekaccountmigration

import androidx.compose.runtime.Composable

/**
 * Holds one shared lambda, so callers reuse the same instance.
 */
internal object ComposableSingletonsAccuChekAccountMigrationSignInViewKt {

    // Shows the sign-in view with its default arguments.
    val signInViewContent: @Composable () -> Unit = {
        AccuChekAccountMigrationSignInView()
    }
}
