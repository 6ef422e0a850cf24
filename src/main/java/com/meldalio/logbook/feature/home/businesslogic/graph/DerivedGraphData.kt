/*
 * Bundles derived graph values so they travel together; data class equality compares every field,
 * including each nullable inner point list of connectedBgLine.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.logbook.common.graph.marker.GroupedMarkers
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorData
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.therapygraph.activity.ActivitySection

data class DerivedGraphData(
    val markers: List<GroupedMarkers>,
    val connectedBgLine: List<List<Point>?>,
    val outOfBoundsIndicators: OutOfBoundsIndicatorData,
    val activitySections: Set<ActivitySection>,
)
