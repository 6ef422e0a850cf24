/*
 * Pairs a Dp marker size with a Shape for scatter points, as a Serializable value.
 */
package com.meldalio.ui.components.graph.api.style

import com.meldalio.resources.tools.Dp

import java.io.Serializable

data class ScatterStyle(
    val size: Dp,
    val shape: Shape
) : Serializable
