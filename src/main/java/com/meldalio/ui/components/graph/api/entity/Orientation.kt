/*
 * Names the two directions that HighlightingState can use, vertical and horizontal.
 */
package com.meldalio.ui.components.graph.api.entity

enum class Orientation {
    VERTICAL,
    HORIZONTAL
}
