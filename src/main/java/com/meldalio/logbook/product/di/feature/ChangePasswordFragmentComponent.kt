/*
 * Fragment-scoped component that implements ChangePasswordFragmentInjector for
 * MeldaLioChangePasswordFragment. ChangePasswordFeatureComponent.newFragmentComponent creates it
 * from the ViewModelModule the caller supplies.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.changepassword.ChangePasswordFragmentInjector
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordFragment

@FragmentScope
interface ChangePasswordFragmentComponent : ChangePasswordFragmentInjector {
    override fun inject(fragment: MeldaLioChangePasswordFragment)
}
