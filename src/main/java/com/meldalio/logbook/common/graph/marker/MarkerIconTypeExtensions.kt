/*
 * Maps a glucose zone to the colour of its BG marker, which GraphMarkerConverter uses when it
 * builds blood glucose dots; JvmName makes these extensions appear to Java as MarkerIconTypeKt.
 */
@file:JvmName("MarkerIconTypeKt")

package com.meldalio.logbook.common.graph.marker

import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone.ABOVE_TARGET
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone.BELOW_TARGET
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone.HYPER
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone.HYPO
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone.IN_TARGET_RANGE
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone.UNKNOWN

internal val GlucoseConcentrationZone.markerIconType: MarkerIconType
    get() =
        when (this) {
            HYPER -> MarkerIconType.BG_ORANGE
            ABOVE_TARGET -> MarkerIconType.BG_YELLOW
            IN_TARGET_RANGE -> MarkerIconType.BG_GREEN
            BELOW_TARGET -> MarkerIconType.BG_RED
            HYPO -> MarkerIconType.BG_DARK_RED
            // UNKNOWN has no icon and throws IllegalArgumentException, so a reading in that zone
            // aborts the whole marker conversion instead of being skipped.
            UNKNOWN -> throw IllegalArgumentException("Cannot map $this to a MarkerIconType")
        }
