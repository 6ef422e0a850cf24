/*
 * Declares one accessor for each migration screen (confirmation, details and sign-in), so an
 * implementing component can hand out instances of each screen for the feature's Compose UI.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration

import com.meldalio.logbook.feature.accuchekaccountmigration.confirmation.AccuChekAccountMigrationConfirmationScreen
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsScreen
import com.meldalio.logbook.feature.accuchekaccountmigration.signin.AccuChekAccountMigrationSignInScreen

internal interface AccuChekAccountMigrationComposeInjector {
    fun accuChekAccountMigrationConfirmationScreen(): AccuChekAccountMigrationConfirmationScreen
    fun accuChekAccountMigrationDetailsScreen(): AccuChekAccountMigrationDetailsScreen
    fun accuChekAccountMigrationSignInScreen(): AccuChekAccountMigrationSignInScreen
}
