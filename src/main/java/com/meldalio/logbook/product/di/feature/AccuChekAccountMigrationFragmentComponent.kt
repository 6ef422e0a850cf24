/*
 * Declares a fragment-scoped interface that fulfils the account migration injector contract
 * through one member-injection method for the mandatory migration fragment.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.accuchekaccountmigration.AccuChekAccountMigrationInjector
import com.meldalio.logbook.feature.accuchekaccountmigration.mandatory.AccuChekAccountMandatoryMigrationFragment

@FragmentScope
interface AccuChekAccountMigrationFragmentComponent : AccuChekAccountMigrationInjector {

    override fun inject(fragment: AccuChekAccountMandatoryMigrationFragment)
}
