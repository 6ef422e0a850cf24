/*
 * Value holder that carries a prepared graph for the activity pattern screen in one object; as a
 * data class, two instances with equal viewport, line sets, target section, curves and margins
 * compare equal.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern

import com.meldalio.ui.components.graph.api.GraphMargins
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import com.meldalio.ui.components.therapygraph.limitlines.TargetRangeSection

data class ActivityPatternGraphMaterial(
    val viewPort: CoordinateSpace,
    val hourLines: Set<LimitLineLayer>,
    val limitLines: Set<LimitLineLayer>,
    val targetRangeSection: TargetRangeSection?,
    val sessionCurves: Map<String, LineDataSet>,
    val minimumGraphMargins: GraphMargins,
)
