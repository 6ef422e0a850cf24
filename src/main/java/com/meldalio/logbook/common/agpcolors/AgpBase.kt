/*
 * Supplies a palette of color resource IDs for the six glucose levels, read through
 * GlucoseConcentrationColors by the toColorRes mappers. Every zone uses its _500 variant, and
 * unknown readings use mygraytint.
 */
package com.meldalio.logbook.common.agpcolors

sealed class AgpBase : GlucoseConcentrationColors {

    /**
     * Light and Dark are identical here; the same _500 values appear in AgpForeground, except for
     * the high zone, which uses _700 there.
     */
    data object Light : AgpBase() {
        override val unknownColorRes = com.meldalio.resources.colors.R.color.mygraytint
        override val veryLowColorRes = com.meldalio.resources.colors.R.color.agp_very_low_500
        override val lowColorRes = com.meldalio.resources.colors.R.color.agp_low_500
        override val inRangeColorRes = com.meldalio.resources.colors.R.color.agp_in_range_500
        override val highColorRes = com.meldalio.resources.colors.R.color.agp_high_500
        override val veryHighColorRes = com.meldalio.resources.colors.R.color.agp_very_high_500
    }

    data object Dark : AgpBase() {
        override val unknownColorRes = com.meldalio.resources.colors.R.color.mygraytint
        override val veryLowColorRes = com.meldalio.resources.colors.R.color.agp_very_low_500
        override val lowColorRes = com.meldalio.resources.colors.R.color.agp_low_500
        override val inRangeColorRes = com.meldalio.resources.colors.R.color.agp_in_range_500
        override val highColorRes = com.meldalio.resources.colors.R.color.agp_high_500
        override val veryHighColorRes = com.meldalio.resources.colors.R.color.agp_very_high_500
    }
}
