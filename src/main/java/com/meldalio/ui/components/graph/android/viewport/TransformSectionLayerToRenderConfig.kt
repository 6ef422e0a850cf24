/*
 * Converts a section layer into a section render set. Each section coordinate becomes a four-float
 * rectangle in view space, and the style is resolved into a render config by a use case that also
 * receives the viewport state.
 */
package com.meldalio.ui.components.graph.android.viewport

import com.meldalio.ui.components.graph.android.rendering.RenderSet
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.layer.SectionCoordinate
import com.meldalio.ui.components.graph.api.layer.SectionLayer

internal fun SectionLayer.toRenderSet(
    viewPortState: ViewPortState,
    transformSectionStyleToRenderConfigUseCase: TransformSectionStyleToRenderConfigUseCase
): RenderSet.SectionRenderSet = RenderSet.SectionRenderSet(
    points = points.map { sectionCoordinate ->
        sectionCoordinate.toViewSpace(
            orientation = orientation,
            viewPortState = viewPortState
        )
    },
    renderConfig = transformSectionStyleToRenderConfigUseCase(
        style = style,
        viewPortState = viewPortState
    ),
    drawOrder = drawOrder
)

/**
 * Returns the corners as x, y, x, y. HORIZONTAL spans the section's end-to-start y range across
 * the full visible x axis, and VERTICAL spans its start-to-end x range across the full visible y
 * axis, from max to min.
 */
internal fun SectionCoordinate.toViewSpace(
    orientation: Orientation,
    viewPortState: ViewPortState
): FloatArray = when (orientation) {
    Orientation.HORIZONTAL -> floatArrayOf(
        viewPortState.viewPort.xAxis.min.xToViewCoordinate(viewPortState),
        end.yToViewCoordinate(viewPortState),
        viewPortState.viewPort.xAxis.max.xToViewCoordinate(viewPortState),
        start.yToViewCoordinate(viewPortState)
    )
    Orientation.VERTICAL -> floatArrayOf(
        start.xToViewCoordinate(viewPortState),
        viewPortState.viewPort.yAxis.max.yToViewCoordinate(viewPortState),
        end.xToViewCoordinate(viewPortState),
        viewPortState.viewPort.yAxis.min.yToViewCoordinate(viewPortState)
    )
}
