/*
 * Bundles a limit-line layer with a section layer as one target-range value.
 */
package com.meldalio.ui.components.therapygraph.limitlines

import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.SectionLayer

data class TargetRangeSection(
    val limitLineLayer: LimitLineLayer,
    val sectionLayer: SectionLayer,
)
