/*
 * Holds pixel spacing for each edge of the graph, all zero by default; it is Serializable so it
 * can sit inside the serializable GraphSettings.
 */
package com.meldalio.ui.components.graph.api

import com.meldalio.resources.tools.Px
import com.meldalio.resources.tools.getPx
import java.io.Serializable

data class GraphMargins(
    val bottomMargin: Px = 0.getPx(),
    val startMargin: Px = 0.getPx(),
    val endMargin: Px = 0.getPx(),
    val topMargin: Px = 0.getPx(),
) : Serializable
