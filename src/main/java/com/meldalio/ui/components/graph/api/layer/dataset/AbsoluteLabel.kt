/*
 * Places label text at a given point, and passes the text to the Label base class.
 */
package com.meldalio.ui.components.graph.api.layer.dataset

import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.layer.Label

data class AbsoluteLabel(
    val point: Point,
    private val text: String,
) : Label(text)
