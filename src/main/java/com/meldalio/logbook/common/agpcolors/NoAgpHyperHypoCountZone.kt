/*
 * Holds color resource ids for each glucose range under GlucoseConcentrationColors, with Light and
 * Dark assigning identical ids that also match NoAgpDeviation.
 */
package com.meldalio.logbook.common.agpcolors

import com.meldalio.resources.colors.R

sealed class NoAgpHyperHypoCountZone : GlucoseConcentrationColors {
    data object Light : NoAgpHyperHypoCountZone() {
        override val unknownColorRes: Int = R.color.mygraydark
        override val veryLowColorRes: Int = R.color.myhoneydark
        /**
         * Copying very low into low and high into very high leaves one color on each side of
         * target; each source property must stay above the line that copies it.
         */
        override val lowColorRes: Int = veryLowColorRes
        override val inRangeColorRes: Int = R.color.mybranddark
        override val highColorRes: Int = R.color.myhypodark
        override val veryHighColorRes: Int = highColorRes
    }

    data object Dark : NoAgpHyperHypoCountZone() {
        override val unknownColorRes: Int = R.color.mygraydark
        override val veryLowColorRes: Int = R.color.myhoneydark
        override val lowColorRes: Int = veryLowColorRes
        override val inRangeColorRes: Int = R.color.mybranddark
        override val highColorRes: Int = R.color.myhypodark
        override val veryHighColorRes: Int = highColorRes
    }
}
