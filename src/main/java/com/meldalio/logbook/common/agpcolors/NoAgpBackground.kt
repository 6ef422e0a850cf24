/*
 * Maps each glucose range to a color resource id through GlucoseConcentrationColors, as Light and
 * Dark singletons that assign identical resources.
 */
package com.meldalio.logbook.common.agpcolors

import com.meldalio.resources.colors.R

sealed class NoAgpBackground : GlucoseConcentrationColors {
    data object Light : NoAgpBackground() {
        override val unknownColorRes: Int = R.color.mynight
        override val veryLowColorRes: Int = R.color.myhyponight
        override val lowColorRes: Int = R.color.myhoneynight
        override val inRangeColorRes: Int = R.color.mybrandnight
        /**
         * High reuses low and very high reuses very low, so six properties resolve to four ids;
         * initializers run in declaration order, so a field that is copied must stay declared
         * above the line that copies it or the copy reads 0.
         */
        override val highColorRes: Int = lowColorRes
        override val veryHighColorRes: Int = veryLowColorRes
    }

    data object Dark : NoAgpBackground() {
        override val unknownColorRes: Int = R.color.mynight
        override val veryLowColorRes: Int = R.color.myhyponight
        override val lowColorRes: Int = R.color.myhoneynight
        override val inRangeColorRes: Int = R.color.mybrandnight
        override val highColorRes: Int = lowColorRes
        override val veryHighColorRes: Int = veryLowColorRes
    }
}
