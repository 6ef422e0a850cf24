/*
 * Supplies a two-color high-contrast palette for getColorHighContrast: unknown readings get
 * agp_low_500, and all five known zones share mymidnight.
 */
package com.meldalio.logbook.common.agpcolors

sealed class AgpGray : GlucoseConcentrationColors {

    data object Light : AgpGray() {
        override val unknownColorRes = com.meldalio.resources.colors.R.color.agp_low_500
        override val veryLowColorRes = com.meldalio.resources.colors.R.color.mymidnight
        /**
         * Each of these initializers reads the property above it, so the chain must keep this
         * order; moved earlier, a read would happen before that value is assigned.
         */
        override val lowColorRes = veryLowColorRes
        override val inRangeColorRes = lowColorRes
        override val highColorRes = inRangeColorRes
        override val veryHighColorRes = highColorRes
    }

    data object Dark : AgpGray() {
        override val unknownColorRes = com.meldalio.resources.colors.R.color.agp_low_500
        override val veryLowColorRes = com.meldalio.resources.colors.R.color.mymidnight
        override val lowColorRes = veryLowColorRes
        override val inRangeColorRes = lowColorRes
        override val highColorRes = inRangeColorRes
        override val veryHighColorRes = highColorRes
    }
}
