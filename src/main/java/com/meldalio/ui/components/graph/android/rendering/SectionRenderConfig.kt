/*
 * Styles a section with a fill color, an optional shader, an optional gradient mask and x/y corner
 * radii, which default to square corners.
 */
package com.meldalio.ui.components.graph.android.rendering

import android.graphics.Shader
import com.meldalio.ui.components.graph.android.style.RenderConfig
import com.meldalio.ui.components.graph.api.layer.GradientMask

data class SectionRenderConfig(
    val color: Int?,
    val shader: Shader? = null,
    val mask: GradientMask? = null,
    val roundedCornersX: Float = 0f,
    val roundedCornersY: Float = 0f
) : RenderConfig
