/*
 * Translates zone enums into color resource IDs by picking the matching slot of any
 * GlucoseConcentrationColors palette, so one palette serves several zone types.
 */
package com.meldalio.logbook.common.agpcolors

import com.meldalio.logbook.common.agpcolors.models.AgpDeviationZone
import com.meldalio.logbook.common.agpcolors.models.AgpHyperHypoCountZone
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone

/**
 * Each when is an exhaustive expression without else, so adding an enum constant fails to compile
 * until it is mapped here.
 */
fun GlucoseConcentrationZone.toColorRes(colors: GlucoseConcentrationColors): Int {
    return when (this) {
        GlucoseConcentrationZone.HYPO -> colors.veryLowColorRes
        GlucoseConcentrationZone.BELOW_TARGET -> colors.lowColorRes
        GlucoseConcentrationZone.IN_TARGET_RANGE -> colors.inRangeColorRes
        GlucoseConcentrationZone.ABOVE_TARGET -> colors.highColorRes
        GlucoseConcentrationZone.HYPER -> colors.veryHighColorRes
        GlucoseConcentrationZone.UNKNOWN -> colors.unknownColorRes
    }
}

/**
 * Deviation zones use no very-low or very-high slot; LOW and HIGH take the plain low and high
 * colors, e.g. HIGH with AgpForeground.Light gives agp_high_700.
 */
fun AgpDeviationZone.toColorRes(colors: GlucoseConcentrationColors): Int {
    return when (this) {
        AgpDeviationZone.HIGH -> colors.highColorRes
        AgpDeviationZone.IN_TARGET -> colors.inRangeColorRes
        AgpDeviationZone.LOW -> colors.lowColorRes
        AgpDeviationZone.NOT_SET -> colors.unknownColorRes
    }
}

fun AgpHyperHypoCountZone.toColorRes(colors: GlucoseConcentrationColors): Int {
    return when (this) {
        AgpHyperHypoCountZone.HIGH -> colors.highColorRes
        AgpHyperHypoCountZone.IN_TARGET -> colors.inRangeColorRes
        AgpHyperHypoCountZone.LOW -> colors.lowColorRes
        AgpHyperHypoCountZone.NOT_SET -> colors.unknownColorRes
    }
}
