/*
 * Holds how a section is filled, with optional corner rounding and gradient mask.
 */
package com.meldalio.ui.components.graph.api.layer

import androidx.annotation.ColorRes

import com.meldalio.ui.components.graph.api.style.Coloring

import java.io.Serializable

data class SectionStyle(
    val coloring: Coloring,
    val roundedCornersX: Float = 0f,
    val roundedCornersY: Float = 0f,
    val mask: GradientMask? = null,
) : Serializable {

    /**
     * Shortcut for a plain color resource, with no rounding and no mask.
     */
    constructor(@ColorRes colorRes: Int) : this(
        coloring = Coloring.Color(colorRes),
    )

}
