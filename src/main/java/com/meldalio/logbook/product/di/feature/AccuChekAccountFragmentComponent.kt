/*
 * Fragment-scoped component that meets the AccuChekAccountFragmentInjector contract for the
 * authentication fragment. Each instance is created by
 * AccuChekAccountFeatureComponent.newFragmentComponent with the module the caller passes in.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountFragmentInjector
import com.meldalio.logbook.common.accuchekaccount.authentication.AccuChekAccountAuthenticationFragment

@FragmentScope
interface AccuChekAccountFragmentComponent : AccuChekAccountFragmentInjector {
    override fun inject(fragment: AccuChekAccountAuthenticationFragment)
}
