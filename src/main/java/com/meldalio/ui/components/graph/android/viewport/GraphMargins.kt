/*
 * Holds a graph viewport's four edge margins in Px, each zero by default.
 */
package com.meldalio.ui.components.graph.android.viewport

import com.meldalio.resources.tools.Px
import com.meldalio.resources.tools.getPx

data class GraphMargins(
    val bottomMargin: Px = 0.getPx(),
    val startMargin: Px = 0.getPx(),
    val endMargin: Px = 0.getPx(),
    val topMargin: Px = 0.getPx(),
)
