/*
 * All markers for one logbook entry, keyed by its id and x position.
 */
package com.meldalio.logbook.common.graph.marker

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.ui.components.graph.api.entity.Coordinate

data class GroupedMarkers(
    val id: ReadonlyEntryId,
    val xPosition: Coordinate,
    val markers: List<MarkerEntry>,
)
