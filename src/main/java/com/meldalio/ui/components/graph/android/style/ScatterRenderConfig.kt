/*
 * Describes how a scatter point is drawn: its shape, its pixel size, and an optional color or
 * drawable, both null by default.
 */
package com.meldalio.ui.components.graph.android.style

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.meldalio.ui.components.graph.api.style.Shape

data class ScatterRenderConfig(
    val shape: Shape,
    val sizePx: Float,
    @ColorInt val color: Int? = null,
    val drawable: Drawable? = null
): RenderConfig
