/*
 * Holds the stroke settings for one line set; LineSetRenderer applies color and shader only when
 * they are non-null, so a null leaves the reset paint's value.
 */
package com.meldalio.ui.components.graph.android.rendering

import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.Shader
import com.meldalio.ui.components.graph.android.style.RenderConfig
import com.meldalio.ui.components.graph.api.style.DrawingMode

data class LineRenderConfig(
    val drawingMode: DrawingMode,
    val strokeWidthPx: Float,
    val color: Int?,
    val shader: Shader? = null,
    val pathEffect: PathEffect? = null,
    val lineCap: Paint.Cap,
) : RenderConfig
