package com.meldalio.ui.components.graph.api

import java.io.Serializable

/**
 * For X axis, it means that it is able to scroll to the right/left,
 *  and for the Y axis, it means that it is able to scroll up/down
 */
data class Scrollable(
    var onXAxis: Boolean,
    var onYAxis: Boolean
) : Serializable
