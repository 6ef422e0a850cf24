/*
 * Exposes the stats area as a flow of lists in which each A1C stat becomes a one-element list;
 * when the feature is off, nothing is emitted.
 */
package com.meldalio.logbook.features.home.ui.logentrylist.stats

import com.meldalio.logbook.features.home.ui.logentrylist.ListElement

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StatsAreaViewModel @Inject constructor(
    private val getA1cStat: GetA1cStatUseCase,
) {

    fun getStats(): Flow<List<ListElement.Stat>> {
        return getA1cStat().map { listOfNotNull(it) }
    }
}
