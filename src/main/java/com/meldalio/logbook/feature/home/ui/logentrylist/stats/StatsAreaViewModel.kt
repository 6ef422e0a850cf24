/*
 * Merges the A1c, time-in-range and GMI stat flows into one list and emits it again whenever any
 * source emits.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.stats

import com.meldalio.logbook.ui.component.logentrylist.ListElement
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class StatsAreaViewModel @Inject constructor(
    private val getA1cStat: GetA1cStatUseCase,
    private val getTimeInRangeStat: GetTimeInRangeStatUseCase,
    private val getGmiStat: GetGmiStatUseCase,
) {
    fun getStats(): Flow<List<ListElement.Stat>> {
        return combine(
            getA1cStat(),
            getTimeInRangeStat(),
            getGmiStat(),
        ) {
                // Nulls are dropped. The order is A1c, then GMI, then TIR, which differs from the
                // argument order.
                a1c, tir, gmi ->
            listOfNotNull(a1c) + listOfNotNull(gmi) + listOfNotNull(tir)
        }
    }
}
