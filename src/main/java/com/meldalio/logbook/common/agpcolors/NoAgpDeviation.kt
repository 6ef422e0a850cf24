/*
 * Gives color resource ids for each glucose range through GlucoseConcentrationColors, with the
 * Light and Dark objects holding the same values.
 */
package com.meldalio.logbook.common.agpcolors

import com.meldalio.resources.colors.R

sealed class NoAgpDeviation : GlucoseConcentrationColors {
    data object Light : NoAgpDeviation() {
        override val unknownColorRes: Int = R.color.mygraydark
        override val veryLowColorRes: Int = R.color.myhoneydark
        /**
         * Both low ranges share one id and both high ranges share another, so only below, in and
         * above target get different colors; a copied field read before its initializer would
         * yield 0.
         */
        override val lowColorRes: Int = veryLowColorRes
        override val inRangeColorRes: Int = R.color.mybranddark
        override val highColorRes: Int = R.color.myhypodark
        override val veryHighColorRes: Int = highColorRes
    }

    data object Dark : NoAgpDeviation() {
        override val unknownColorRes: Int = R.color.mygraydark
        override val veryLowColorRes: Int = R.color.myhoneydark
        override val lowColorRes: Int = veryLowColorRes
        override val inRangeColorRes: Int = R.color.mybranddark
        override val highColorRes: Int = R.color.myhypodark
        override val veryHighColorRes: Int = highColorRes
    }
}
