/*
 * Pairs a coordinate range with a color int, giving one entry of a gradient's step list.
 */
package com.meldalio.ui.components.graph.api.style

import androidx.annotation.ColorInt
import com.meldalio.ui.components.graph.api.entity.Coordinate
import java.io.Serializable

public data class GradientStep(
    val fromCoordinate: Coordinate,
    val toCoordinate: Coordinate,
    @ColorInt val colorRes: Int
) : Serializable
