/*
 * Narrows the migration feature's injector contract to its three screens: sign-in, confirmation
 * and details. Each screen is obtained through its own provision method, so adding a screen means
 * adding a matching override here.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.feature.accuchekaccountmigration.AccuChekAccountMigrationComposeInjector
import com.meldalio.logbook.feature.accuchekaccountmigration.confirmation.AccuChekAccountMigrationConfirmationScreen
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsScreen
import com.meldalio.logbook.feature.accuchekaccountmigration.signin.AccuChekAccountMigrationSignInScreen

/**
 * Internal, so code outside this module reaches these screens only through
 * AccuChekAccountMigrationComposeInjector. The feature factory's newComposeComponent returns Any,
 * so callers cast the result to that injector type.
 */
internal interface AccuChekAccountMigrationComposeComponent : AccuChekAccountMigrationComposeInjector {
    override fun accuChekAccountMigrationSignInScreen(): AccuChekAccountMigrationSignInScreen
    override fun accuChekAccountMigrationConfirmationScreen(): AccuChekAccountMigrationConfirmationScreen
    override fun accuChekAccountMigrationDetailsScreen(): AccuChekAccountMigrationDetailsScreen
}
