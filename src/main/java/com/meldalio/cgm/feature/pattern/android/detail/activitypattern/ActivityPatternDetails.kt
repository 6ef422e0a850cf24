/*
 * Bundles a pattern with its activity sessions and the graph data and material used to draw it.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern

import com.meldalio.cgm.feature.pattern.android.data.Pattern

data class ActivityPatternDetails(
    val pattern: Pattern,
    val sessions: List<ActivityPatternSession>,
    val graphData: ActivityPatternGraphData,
    val graphMaterial: ActivityPatternGraphMaterial,
)
