/*
 * Provides foreground color resource ids per glucose range through GlucoseConcentrationColors;
 * Light and Dark are singletons with matching values.
 */
package com.meldalio.logbook.common.agpcolors

import com.meldalio.resources.colors.R

sealed class NoAgpForeground : GlucoseConcentrationColors {
    data object Light : NoAgpForeground() {
        override val unknownColorRes: Int = R.color.mygraydark
        override val veryLowColorRes: Int = R.color.myhypodark
        override val lowColorRes: Int = R.color.myhoneydark
        override val inRangeColorRes: Int = R.color.mybranddark
        /**
         * Ranges are paired by their distance from target, with high taking the low id and very
         * high taking the very low id, so the six properties draw on four resources, unknown
         * included.
         */
        override val highColorRes: Int = lowColorRes
        override val veryHighColorRes: Int = veryLowColorRes
    }

    data object Dark : NoAgpForeground() {
        override val unknownColorRes: Int = R.color.mygraydark
        override val veryLowColorRes: Int = R.color.myhypodark
        override val lowColorRes: Int = R.color.myhoneydark
        override val inRangeColorRes: Int = R.color.mybranddark
        override val highColorRes: Int = lowColorRes
        override val veryHighColorRes: Int = veryLowColorRes
    }
}
