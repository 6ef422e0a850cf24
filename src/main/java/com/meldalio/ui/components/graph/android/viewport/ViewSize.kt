/*
 * Pixel width and height of the view the graph draws into.
 */
package com.meldalio.ui.components.graph.android.viewport

import com.meldalio.resources.tools.Px

data class ViewSize(
    val width: Px,
    val height: Px
)
