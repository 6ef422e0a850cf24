/*
 * Maps blood glucose zones to three colour styles, and those styles to blood glucose icon types.
 * Hypo and hyper give red, low and high give orange, and in-target and not-set give green.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.marker

import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZone

enum class ZoneStyle {
    RED, ORANGE, GREEN
}

val BloodGlucoseZone.style
    get() = when (this) {
        BloodGlucoseZone.HYPO -> ZoneStyle.RED
        BloodGlucoseZone.HIGH -> ZoneStyle.ORANGE
        BloodGlucoseZone.IN_TARGET_RANGE -> ZoneStyle.GREEN
        BloodGlucoseZone.HYPER -> ZoneStyle.RED
        BloodGlucoseZone.LOW -> ZoneStyle.ORANGE
        BloodGlucoseZone.NOT_SET -> ZoneStyle.GREEN
    }

val ZoneStyle.markerIconType
    get() = when (this) {
        ZoneStyle.RED -> MarkerIconType.BG_RED
        ZoneStyle.ORANGE -> MarkerIconType.BG_ORANGE
        ZoneStyle.GREEN -> MarkerIconType.BG_GREEN
    }
