package com.meldalio.logbook.feature.accuchekaccountmigration.signin

import androidx.compose.runtime.Composable

// Shows the sign-in view with its default arguments.
internal val accuChekAccountMigrationSignInViewLambda: @Composable () -> Unit = {
    AccuChekAccountMigrationSignInView()
}
