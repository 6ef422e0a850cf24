/*
 * Converts every line of a line data set into view space and puts them into one line render set,
 * together with the style's render config, the draw order and the boundaries allowed for outside
 * rendering.
 */
package com.meldalio.ui.components.graph.android.viewport

import com.meldalio.ui.components.graph.android.rendering.RenderSet
import com.meldalio.ui.components.graph.android.style.TransformLineStyleToRenderConfigUseCase
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet

internal fun LineDataSet.toRenderSet(
    viewPortState: ViewPortState,
    transformLineStyleToRenderConfig: TransformLineStyleToRenderConfigUseCase
): RenderSet =
    RenderSet.LineRenderSet(
        lines.map { line -> line.toViewSpace(viewPortState) },
        transformLineStyleToRenderConfig.invoke(style, viewPortState),
        drawOrder,
        allowOutsideRenderingForBoundaries
    )
