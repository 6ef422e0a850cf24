/*
 * Extension property that gives the graph state's CGM entries by combining the entries from saved
 * pages with the cached recent CGM data. There is no backing field, so the combination is
 * recomputed on every read.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel.State

val State.allCgmEntries: List<CgmEntry>
    get() {
        val fetchedCgm = savedPages.allCgmEntries
        val recentCgms = cachedData.recentCgmData.entryList
        return combine(fetchedCgm, recentCgms)
    }
