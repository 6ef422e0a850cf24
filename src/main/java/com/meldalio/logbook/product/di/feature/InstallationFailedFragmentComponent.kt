/*
 * Fragment-scoped component that injects InstallationFailedFragment to meet
 * InstallationFailedInjector, obtained from
 * InstallationFailedFeatureComponent.newFragmentComponent.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.installationfailed.InstallationFailedFragment
import com.meldalio.logbook.feature.installationfailed.InstallationFailedInjector

@FragmentScope
interface InstallationFailedFragmentComponent : InstallationFailedInjector {
    override fun inject(fragment: InstallationFailedFragment)
}
