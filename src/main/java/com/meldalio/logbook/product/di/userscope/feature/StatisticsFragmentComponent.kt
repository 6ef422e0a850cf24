/*
 * Declares the fragment-scoped injector contract for StatisticsFragment. Bindings marked
 * @FragmentScope are shared within one instance of this component.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.statistics.StatisticsFragment
import com.meldalio.logbook.feature.statistics.StatisticsInjector

@FragmentScope
interface StatisticsFragmentComponent: StatisticsInjector {
    override fun inject(fragment: StatisticsFragment)

}
