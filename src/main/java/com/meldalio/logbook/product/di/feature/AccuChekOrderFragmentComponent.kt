/*
 * One fragment-scoped component serves both the order and summary fragments, with a separate
 * inject overload for each. Instances come from
 * AccuChekOrderFeatureComponent.newFragmentComponent, and each carries its own ViewModelModule.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderFragmentInjector
import com.meldalio.logbook.feature.accuchekorder.order.OrderFragment
import com.meldalio.logbook.feature.accuchekorder.summary.SummaryFragment

@FragmentScope
interface AccuChekOrderFragmentComponent : AccuChekOrderFragmentInjector {
    override fun inject(fragment: OrderFragment)
    override fun inject(fragment: SummaryFragment)
}
