/*
 * Pairs therapy graph data with all readonly entries and the set of saved pages marked updated.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.logbook.common.graph.TherapyGraphData
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry

data class UpdatedData(
    val graphData: TherapyGraphData,
    val allEntries: List<ReadonlyEntry>,
    val updatedPages: Set<SavedPage>
)
