/*
 * Supplies one palette of Android color resource IDs for the six glucose levels, read through
 * GlucoseConcentrationColors by the toColorRes mappers. Each zone uses the _150 variant of its
 * color, and unknown uses mygraytint.
 */
package com.meldalio.logbook.common.agpcolors

sealed class AgpBackground : GlucoseConcentrationColors {

    /**
     * Light and Dark hold identical resource IDs, so switching between them changes nothing; a
     * color meant for one theme must be set in that object alone.
     */
    data object Light : AgpBackground() {
        override val unknownColorRes = com.meldalio.resources.colors.R.color.mygraytint
        override val veryLowColorRes = com.meldalio.resources.colors.R.color.agp_very_low_150
        override val lowColorRes = com.meldalio.resources.colors.R.color.agp_low_150
        override val inRangeColorRes = com.meldalio.resources.colors.R.color.agp_in_range_150
        override val highColorRes = com.meldalio.resources.colors.R.color.agp_high_150
        override val veryHighColorRes = com.meldalio.resources.colors.R.color.agp_very_high_150
    }

    data object Dark : AgpBackground() {
        override val unknownColorRes = com.meldalio.resources.colors.R.color.mygraytint
        override val veryLowColorRes = com.meldalio.resources.colors.R.color.agp_very_low_150
        override val lowColorRes = com.meldalio.resources.colors.R.color.agp_low_150
        override val inRangeColorRes = com.meldalio.resources.colors.R.color.agp_in_range_150
        override val highColorRes = com.meldalio.resources.colors.R.color.agp_high_150
        override val veryHighColorRes = com.meldalio.resources.colors.R.color.agp_very_high_150
    }
}
