/*
 * Fragment-scoped Dagger subcomponent that injects the time-in-range graph fragment from the
 * view-model and time-in-range modules. Any FragmentScope binding lasts as long as one component
 * instance.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.timeinrange.graph.TimeInRangeGraphFragment
import com.meldalio.logbook.feature.timeinrange.graph.TimeInRangeGraphInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class, TimeInRangeModule::class])
interface TimeInRangeGraphFragmentComponent : TimeInRangeGraphInjector {
    /**
     * Overriding the injector contract lets callers that hold only a TimeInRangeGraphInjector
     * inject the fragment.
     */
    override fun inject(fragment: TimeInRangeGraphFragment)
}
