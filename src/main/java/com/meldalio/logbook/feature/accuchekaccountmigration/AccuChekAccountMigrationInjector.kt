/*
 * Declares the hook through which a dependency graph supplies dependencies to the mandatory
 * migration fragment.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration

import com.meldalio.logbook.feature.accuchekaccountmigration.mandatory.AccuChekAccountMandatoryMigrationFragment

interface AccuChekAccountMigrationInjector {
    fun inject(fragment: AccuChekAccountMandatoryMigrationFragment)
}
