/*
 * Suspending callback that passes every emitted list of statistics items, unchanged, to submitList
 * on the adapter fixed at construction.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapter
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem

internal class StatisticsFragmentBindAdapterState6(private val receiver: StatisticsAdapter) :
        suspend (List<StatisticsItem>) -> Unit {

    override suspend operator fun invoke(items: List<StatisticsItem>):
            kotlin.Unit {
        receiver.submitList(items)
    }
}
