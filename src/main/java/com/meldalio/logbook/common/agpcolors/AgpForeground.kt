/*
 * Holds the palette that DefaultGlucoseConcentrationZoneColors uses for zone, deviation and
 * hyper/hypo count colors, always through its Light object. Values match AgpBase except that high
 * points to agp_high_700.
 */
package com.meldalio.logbook.common.agpcolors

sealed class AgpForeground : GlucoseConcentrationColors {

    /**
     * DefaultGlucoseConcentrationZoneColors reads Light only; Dark carries the same IDs, and a
     * change to one object is not picked up by the other.
     */
    data object Light : AgpForeground() {
        override val unknownColorRes = com.meldalio.resources.colors.R.color.mygraytint
        override val veryLowColorRes = com.meldalio.resources.colors.R.color.agp_very_low_500
        override val lowColorRes = com.meldalio.resources.colors.R.color.agp_low_500
        override val inRangeColorRes = com.meldalio.resources.colors.R.color.agp_in_range_500
        /**
         * High takes the _700 shade while every other zone takes _500.
         */
        override val highColorRes = com.meldalio.resources.colors.R.color.agp_high_700
        override val veryHighColorRes = com.meldalio.resources.colors.R.color.agp_very_high_500
    }

    data object Dark : AgpForeground() {
        override val unknownColorRes = com.meldalio.resources.colors.R.color.mygraytint
        override val veryLowColorRes = com.meldalio.resources.colors.R.color.agp_very_low_500
        override val lowColorRes = com.meldalio.resources.colors.R.color.agp_low_500
        override val inRangeColorRes = com.meldalio.resources.colors.R.color.agp_in_range_500
        override val highColorRes = com.meldalio.resources.colors.R.color.agp_high_700
        override val veryHighColorRes = com.meldalio.resources.colors.R.color.agp_very_high_500
    }
}
