/*
 * Holds the resolved pixel size, color int, margin and position used to draw a graph label.
 */
package com.meldalio.ui.components.graph.android.style

import androidx.annotation.ColorInt
import com.meldalio.ui.components.graph.api.layer.LabelPosition

data class LabelRenderConfig(
    val sizePx: Float,
    @ColorInt val color: Int,
    val marginPx: Float,
    val labelPosition: LabelPosition,
): RenderConfig
