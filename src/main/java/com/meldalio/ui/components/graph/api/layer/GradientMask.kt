/*
 * Serializable gradient settings: an orientation and a start offset that defaults to zero.
 */
package com.meldalio.ui.components.graph.api.layer

import com.meldalio.ui.components.graph.api.entity.Orientation
import java.io.Serializable

data class GradientMask(
    val orientation: Orientation,
    val startOffset: Float = 0f,
) : Serializable
