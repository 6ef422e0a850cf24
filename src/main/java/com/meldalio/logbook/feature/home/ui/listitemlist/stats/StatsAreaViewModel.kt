/*
 * Maps the A1c stat stream into lists of stats.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist.stats

import com.meldalio.logbook.ui.component.logentrylist.ListElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StatsAreaViewModel(
    private val getA1cStat: GetA1cStatUseCase,
) {
    /**
     * A new flow is built on each access, and a null stat becomes an empty list.
     */
    val stats: Flow<List<ListElement.Stat>>
        get() = getA1cStat().map { listOfNotNull(it) }
}
