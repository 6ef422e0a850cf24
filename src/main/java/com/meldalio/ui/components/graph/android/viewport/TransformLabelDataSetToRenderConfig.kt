/*
 * Converts a label data set into one label render set, keeping only the labels whose point lies
 * inside the offset viewport.
 */
package com.meldalio.ui.components.graph.android.viewport

import com.meldalio.ui.components.graph.android.rendering.RenderSet
import com.meldalio.ui.components.graph.android.style.TransformLabelStyleToRenderConfigUseCase
import com.meldalio.ui.components.graph.api.layer.dataset.LabelDataSet

internal fun LabelDataSet.toRenderSet(
    viewPortState: ViewPortState,
    transformLabelStyleToRenderConfig: TransformLabelStyleToRenderConfigUseCase
): RenderSet.LabelRenderSet {
    val filteredLabels = labels.filter { point -> point.point.inCoordinateSpace(viewPortState.offsetViewPort) }
    // Positions and texts both come from filteredLabels in the same order, so index i of each list
    // belongs to the same label. With no visible labels, both lists are empty.
    val positions = filteredLabels.map { point -> point.point }.transformToView(viewPortState)
    val texts = filteredLabels.map { point -> point.getText(point.point) }

    return RenderSet.LabelRenderSet(
        positions,
        texts,
        transformLabelStyleToRenderConfig.invoke(style),
        drawOrder,
        allowOutsideRenderingForBoundaries
    )
}
