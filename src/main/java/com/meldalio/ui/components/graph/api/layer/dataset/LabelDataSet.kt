/*
 * Groups point-anchored labels under one style as a data layer.
 */
package com.meldalio.ui.components.graph.api.layer.dataset

import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.style.LabelStyle

data class LabelDataSet(
    val labels: List<AbsoluteLabel>,
    val style: LabelStyle,
    override val drawOrder: Float,
    override val allowOutsideRenderingForBoundaries: Set<GraphBoundary> = emptySet(),
) : DataSet
