/*
 * Holds coordinate units per pixel for each axis, and is Serializable.
 */
package com.meldalio.ui.components.graph.api.entity

import java.io.Serializable

data class GraphRatios(
    val xToPixelRatio: Float,
    val yToPixelRatio: Float,
) : Serializable
