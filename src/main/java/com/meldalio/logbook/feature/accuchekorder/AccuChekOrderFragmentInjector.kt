/*
 * Lets a dependency graph inject the order and summary fragments through overloaded methods.
 */
package com.meldalio.logbook.feature.accuchekorder

import com.meldalio.logbook.feature.accuchekorder.order.OrderFragment
import com.meldalio.logbook.feature.accuchekorder.summary.SummaryFragment

interface AccuChekOrderFragmentInjector {
    fun inject(fragment: OrderFragment)
    fun inject(fragment: SummaryFragment)
}
