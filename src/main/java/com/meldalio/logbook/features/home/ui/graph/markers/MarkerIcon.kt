package com.meldalio.logbook.features.home.ui.graph.markers

import android.graphics.drawable.Drawable

/**
 * Wrapper class for holding a drawable and its size.
 */
data class MarkerIcon(
    val icon: Drawable?,
    val sizeInPx: Float
)
