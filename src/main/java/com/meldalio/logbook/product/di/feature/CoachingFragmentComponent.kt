/*
 * Fills CoachFragment's dependencies under FragmentScope to implement CoachingFragmentInjector.
 * CoachFeatureComponent.newFragmentComponent creates it from a ViewModelModule.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.coaching.CoachFragment
import com.meldalio.logbook.feature.coaching.CoachingFragmentInjector

@FragmentScope
interface CoachingFragmentComponent : CoachingFragmentInjector {

    override fun inject(fragment: CoachFragment)
}
