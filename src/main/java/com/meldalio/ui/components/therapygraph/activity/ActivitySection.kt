/*
 * Pairs an activity section layer with its indicator line drawn at y zero.
 */
package com.meldalio.ui.components.therapygraph.activity

import com.meldalio.ui.components.graph.api.layer.SectionLayer
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet

public data class ActivitySection(
    val section: SectionLayer,
    val line: LineDataSet,
)
