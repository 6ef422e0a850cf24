/*
 * Holds everything needed to draw the activity pattern graph: the viewport coordinate space, the
 * hour and limit lines, the CGM curves, the minimum margins and optional markers.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern

import com.meldalio.ui.components.graph.api.GraphMargins
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.SectionLayer
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import com.meldalio.ui.components.therapygraph.limitlines.TargetRangeSection

/**
 * The target range and the highlighted area with its indicator and marker are nullable, so each
 * can be absent. Markers defaults to an empty list, so callers can leave it out.
 */
data class ActivityPatternGraphData(
    val viewPort: CoordinateSpace,
    val hourLines: Set<LimitLineLayer>,
    val limitLines: Set<LimitLineLayer>,
    val targetRangeSection: TargetRangeSection?,
    val cgmCurves: Set<LineDataSet>,
    val highlightedArea: SectionLayer?,
    val highlightedAreaIndicator: LineDataSet?,
    val highlightedAreaMarker: ScatterDataSet?,
    val minimumGraphMargins: GraphMargins,
    val markers: List<ScatterDataSet> = emptyList()
)
