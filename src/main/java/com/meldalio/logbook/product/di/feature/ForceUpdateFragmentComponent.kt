/*
 * Fragment-scoped injector that fills ForceUpdateFragment's dependencies; the fragment reaches it
 * through ForceUpdateInjector, and ForceUpdateFeatureComponent creates it.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.forceupdate.ForceUpdateFragment
import com.meldalio.logbook.feature.forceupdate.ForceUpdateInjector

@FragmentScope
interface ForceUpdateFragmentComponent : ForceUpdateInjector {
    override fun inject(fragment: ForceUpdateFragment)
}
