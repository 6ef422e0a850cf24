/*
 * Tells whether an icon type is a blood glucose dot: true for the five BG_ colours, false for
 * bolus, carbs, pen basal and activity.
 */
package com.meldalio.logbook.common.graph.marker

import com.meldalio.logbook.common.graph.marker.MarkerIconType.BG_DARK_RED
import com.meldalio.logbook.common.graph.marker.MarkerIconType.BG_GREEN
import com.meldalio.logbook.common.graph.marker.MarkerIconType.BG_ORANGE
import com.meldalio.logbook.common.graph.marker.MarkerIconType.BG_RED
import com.meldalio.logbook.common.graph.marker.MarkerIconType.BG_YELLOW

internal val MarkerIconType.isBG
    get() =
        when (this) {
            BG_GREEN,
            BG_ORANGE,
            BG_RED,
            BG_DARK_RED,
            BG_YELLOW,
            -> true
            else -> false
        }
