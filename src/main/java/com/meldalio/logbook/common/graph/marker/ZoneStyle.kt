/*
 * Groups glucose concentration zones into three marker styles and maps each style to a background
 * marker icon type, so a zone reaches its icon through two exhaustive lookups.
 */
package com.meldalio.logbook.common.graph.marker

import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone

enum class ZoneStyle {
    RED, ORANGE, GREEN
}

val ZoneStyle.markerIconType: MarkerIconType
    get() = when (this) {
        ZoneStyle.RED -> MarkerIconType.BG_RED
        ZoneStyle.ORANGE -> MarkerIconType.BG_ORANGE
        ZoneStyle.GREEN -> MarkerIconType.BG_GREEN
    }

val GlucoseConcentrationZone.style: ZoneStyle
    get() = when (this) {
        GlucoseConcentrationZone.HYPO,
        GlucoseConcentrationZone.HYPER -> ZoneStyle.RED
        GlucoseConcentrationZone.ABOVE_TARGET,
        GlucoseConcentrationZone.BELOW_TARGET -> ZoneStyle.ORANGE
        // UNKNOWN gets the same green style as the in-target zone.
        GlucoseConcentrationZone.IN_TARGET_RANGE,
        GlucoseConcentrationZone.UNKNOWN -> ZoneStyle.GREEN
    }
