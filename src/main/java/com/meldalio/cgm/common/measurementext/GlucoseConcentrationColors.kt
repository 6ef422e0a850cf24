/*
 * Turns glucose readings into color and description resources. A concentration is first sorted
 * into a GlucoseConcentrationZone using the user's CgmSettings. That zone then picks one of six
 * color slots from a palette object, or a string resource. The six palette objects differ only in
 * the resource ids they return, and callers choose the palette and its light or dark variant.
 */
package com.meldalio.cgm.common.measurementext

import androidx.annotation.StringRes
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZoneDetector
import com.meldalio.resources.colors.R
import com.meldalio.cgm.common.strings.R.string as Strings

/**
 * Color resource ids per glucose zone, in three palettes: Foreground for values and text, Base for
 * curves and points, Background for fills. Each has a light and a dark variant.
 */
sealed class GlucoseConcentrationColors {
    /**
     * Every palette fills all six slots. Unknown uses the same gray tint in each palette, so
     * missing values look alike across themes.
     */
    abstract val unknownColorRes: Int
    abstract val veryLowColorRes: Int
    abstract val lowColorRes: Int
    abstract val inRangeColorRes: Int
    abstract val highColorRes: Int
    abstract val veryHighColorRes: Int

    /**
     * Like Base, except high uses the 700 shade.
     */
    sealed class Foreground : GlucoseConcentrationColors() {
        data object Light : Foreground() {
            override val unknownColorRes = R.color.mygraytint
            override val veryLowColorRes = R.color.agp_very_low_500
            override val lowColorRes = R.color.agp_low_500
            override val inRangeColorRes = R.color.agp_in_range_500
            /**
             * Example: an ABOVE_TARGET reading resolves to agp_high_700 with Foreground.Light but
             * to agp_high_500 with Base.Light.
             */
            override val highColorRes = R.color.agp_high_700
            override val veryHighColorRes = R.color.agp_very_high_500
        }

        /**
         * Dark variants swap each agp_ color for its agp_dark_ counterpart at the same shade,
         * keeping the gray for unknown.
         */
        data object Dark : Foreground() {
            override val unknownColorRes = R.color.mygraytint
            override val veryLowColorRes = R.color.agp_dark_very_low_500
            override val lowColorRes = R.color.agp_dark_low_500
            override val inRangeColorRes = R.color.agp_dark_in_range_500
            override val highColorRes = R.color.agp_dark_high_700
            override val veryHighColorRes = R.color.agp_dark_very_high_500
        }
    }

    sealed class Base : GlucoseConcentrationColors() {
        data object Light : Base() {
            override val unknownColorRes = R.color.mygraytint
            override val veryLowColorRes = R.color.agp_very_low_500
            override val lowColorRes = R.color.agp_low_500
            override val inRangeColorRes = R.color.agp_in_range_500
            override val highColorRes = R.color.agp_high_500
            override val veryHighColorRes = R.color.agp_very_high_500
        }

        data object Dark : Base() {
            override val unknownColorRes = R.color.mygraytint
            override val veryLowColorRes = R.color.agp_dark_very_low_500
            override val lowColorRes = R.color.agp_dark_low_500
            override val inRangeColorRes = R.color.agp_dark_in_range_500
            override val highColorRes = R.color.agp_dark_high_500
            override val veryHighColorRes = R.color.agp_dark_very_high_500
        }
    }

    /**
     * Background uses the 150 shade of every zone color, lighter than the 500 and 700 shades of
     * the other palettes.
     */
    sealed class Background : GlucoseConcentrationColors() {
        data object Light : Background() {
            override val unknownColorRes = R.color.mygraytint
            override val veryLowColorRes = R.color.agp_very_low_150
            override val lowColorRes = R.color.agp_low_150
            override val inRangeColorRes = R.color.agp_in_range_150
            override val highColorRes = R.color.agp_high_150
            override val veryHighColorRes = R.color.agp_very_high_150
        }

        data object Dark : Background() {
            override val unknownColorRes = R.color.mygraytint
            override val veryLowColorRes = R.color.agp_dark_very_low_150
            override val lowColorRes = R.color.agp_dark_low_150
            override val inRangeColorRes = R.color.agp_dark_in_range_150
            override val highColorRes = R.color.agp_dark_high_150
            override val veryHighColorRes = R.color.agp_dark_very_high_150
        }
    }
}

/**
 * HYPO and HYPER map to the very-low and very-high slots. The when is exhaustive over the zone
 * enum, so a new zone will not compile until it gets a branch here and in toDescriptionStringRes.
 */
fun GlucoseConcentrationZone.toColorRes(colors: GlucoseConcentrationColors): Int = when (this) {
    GlucoseConcentrationZone.HYPO -> colors.veryLowColorRes
    GlucoseConcentrationZone.BELOW_TARGET -> colors.lowColorRes
    GlucoseConcentrationZone.IN_TARGET_RANGE -> colors.inRangeColorRes
    GlucoseConcentrationZone.ABOVE_TARGET -> colors.highColorRes
    GlucoseConcentrationZone.HYPER -> colors.veryHighColorRes
    GlucoseConcentrationZone.UNKNOWN -> colors.unknownColorRes
}

/**
 * The zone follows the target and hypo/hyper ranges of the settings, compared in gcDisplayUnit.
 */
fun GlucoseConcentration.toColorRes(settings: CgmSettings, colors: GlucoseConcentrationColors): Int =
    toZone(settings).toColorRes(colors)

/**
 * Goes through the same toZone classification as the color functions, so a reading's text and
 * color name the same zone for given settings. UNKNOWN maps to the no-values string.
 */
@StringRes
fun GlucoseConcentration.toDescriptionStringRes(settings: CgmSettings): Int = when (toZone(settings)) {
    GlucoseConcentrationZone.HYPO -> Strings.CGM_veryLow
    GlucoseConcentrationZone.BELOW_TARGET -> Strings.CGM_low
    GlucoseConcentrationZone.IN_TARGET_RANGE -> Strings.CGM_inRange
    GlucoseConcentrationZone.ABOVE_TARGET -> Strings.CGM_high
    GlucoseConcentrationZone.HYPER -> Strings.CGM_veryHigh
    GlucoseConcentrationZone.UNKNOWN -> Strings.CGM_noValues
}

/**
 * A new detector is built on each call from the settings' target and hypo/hyper ranges. Nothing is
 * cached, so changed settings apply on the next call.
 */
fun GlucoseConcentration.toZone(settings: CgmSettings): GlucoseConcentrationZone =
    GlucoseConcentrationZoneDetector(settings.targetRange, settings.hypoHyperRange)
        .getGlucoseZone(this, settings.gcDisplayUnit)
