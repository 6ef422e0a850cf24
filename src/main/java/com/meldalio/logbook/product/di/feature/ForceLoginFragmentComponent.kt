/*
 * Fragment-level injector for the force-login feature: feature code calls inject through
 * ForceLoginInjector, and ForceLoginFeatureComponent creates this component from a
 * ViewModelModule.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.forcelogin.ForceLoginInjector
import com.meldalio.logbook.feature.forcelogin.meldalio.MeldaLioForceLoginFragment

/**
 * One instance per fragment scope; injects MeldaLioForceLoginFragment.
 */
@FragmentScope
interface ForceLoginFragmentComponent : ForceLoginInjector {
    override fun inject(fragment: MeldaLioForceLoginFragment)
}
