/*
 * Fragment-scoped injector for the time-in-range graph fragment, obtained from
 * TimeInRangeComponent.newTimeInRangeFragmentComponent.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.timeinrange

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.feature.timeinrange.TimeInRangeInjector
import com.meldalio.cgm.feature.timeinrange.graph.TimeInRangeGraphFragment

@FragmentScope
interface TimeInRangeFragmentComponent : TimeInRangeInjector {
    /**
     * Callers pass the graph fragment to be injected.
     */
    override fun inject(fragment: TimeInRangeGraphFragment)
}
