/*
 * Gives each glucose concentration zone a light AGP foreground color resource, from HYPER's very
 * high color to HYPO's very low color.
 */
package com.meldalio.logbook.common.graph.style

import androidx.annotation.ColorRes
import com.meldalio.logbook.common.agpcolors.AgpForeground
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone

/**
 * The when has no else branch, so a new zone value fails compilation until it gets a color.
 */
@ColorRes
fun GlucoseConcentrationZone.agpIndicatorLineColorRes(): Int = when (this) {
    GlucoseConcentrationZone.HYPER -> AgpForeground.Light.veryHighColorRes
    GlucoseConcentrationZone.ABOVE_TARGET -> AgpForeground.Light.highColorRes
    GlucoseConcentrationZone.IN_TARGET_RANGE -> AgpForeground.Light.inRangeColorRes
    GlucoseConcentrationZone.BELOW_TARGET -> AgpForeground.Light.lowColorRes
    GlucoseConcentrationZone.HYPO -> AgpForeground.Light.veryLowColorRes
    GlucoseConcentrationZone.UNKNOWN -> AgpForeground.Light.unknownColorRes
}
