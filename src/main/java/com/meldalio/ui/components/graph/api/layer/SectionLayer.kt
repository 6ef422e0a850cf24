/*
 * Layer holding section spans that all share one orientation and one style.
 */
package com.meldalio.ui.components.graph.api.layer

import com.meldalio.ui.components.graph.api.entity.Orientation

data class SectionLayer(
    val orientation: Orientation,
    val points: List<SectionCoordinate>,
    val style: SectionStyle,
    override val drawOrder: Float = 0f,
) : Layer
