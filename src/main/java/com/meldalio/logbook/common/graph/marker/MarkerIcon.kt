/*
 * Holds an optional marker drawable together with its size in pixels.
 */
package com.meldalio.logbook.common.graph.marker

import android.graphics.drawable.Drawable

data class MarkerIcon(
    val icon: Drawable?,
    val sizeInPx: Float,
)
