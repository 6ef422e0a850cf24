/*
 * Suspending callback that hands every emitted list of period pages, unchanged, to updatePager on
 * the adapter fixed at construction.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapter
import com.meldalio.logbook.feature.statistics.statsperiod.StatsPeriodPage

internal class StatisticsFragmentBindAdapterState2(private val receiver: StatisticsAdapter) :
        suspend (List<StatsPeriodPage>) -> Unit {

    override suspend operator fun invoke(pages: List<StatsPeriodPage>):
            kotlin.Unit {
        receiver.updatePager(pages)
    }
}
