/*
 * Holds the settings a pattern graph is drawn with: its visible coordinate space, hour and limit
 * line layers, target range section and minimum margins.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph

import com.meldalio.ui.components.graph.api.GraphMargins
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.therapygraph.limitlines.TargetRangeSection

/**
 * As a data class, configurations with equal field values compare equal and hash alike.
 */
data class PatternGraphConfiguration(
    val viewPort: CoordinateSpace,
    val hourLines: Set<LimitLineLayer>,
    val limitLines: Set<LimitLineLayer>,
    val targetRangeSection: TargetRangeSection,
    val minimumGraphMargins: GraphMargins,
)
