/*
 * Maps each of five glucose concentration bands, plus an unknown state, to Android color resource
 * ids, with a separate tint id for each band. The sealed class fixes the set of properties, and
 * its three singleton objects supply the values. A caller picks one object and reads the property
 * for a band. Every getter returns a constant R.color id.
 */
package com.meldalio.cgm.common.measurementext

import com.meldalio.resources.colors.R

/**
 * Sealed, so a when over a palette covers exactly Default, DarkMode and DefaultHighContrast.
 */
sealed class GlucoseConcentrationRangeColors {
    /**
     * The only color here without a tint counterpart.
     */
    abstract val unknownColorRes: Int

    abstract val veryLowColorRes: Int
    abstract val lowColorRes: Int
    abstract val inRangeColorRes: Int
    abstract val highColorRes: Int
    abstract val veryHighColorRes: Int

    /**
     * Tint ids pair one-to-one with the five band colors above.
     */
    abstract val veryLowTintColorRes: Int
    abstract val lowTintColorRes: Int
    abstract val inRangeTintColorRes: Int
    abstract val highTintColorRes: Int
    abstract val veryHighTintColorRes: Int

    /**
     * DarkMode and DefaultHighContrast use this object's in-range, high and very high colors as
     * their tints.
     */
    object Default : GlucoseConcentrationRangeColors() {
        override val unknownColorRes: Int
            get() = R.color.mygraydark

        override val veryLowColorRes: Int
            get() = R.color.myhypodark
        override val lowColorRes: Int
            get() = R.color.myhypo
        override val inRangeColorRes: Int
            get() = R.color.mybrand
        override val highColorRes: Int
            get() = R.color.myhoney
        override val veryHighColorRes: Int
            get() = R.color.mycarrot
        override val veryLowTintColorRes: Int
            get() = R.color.myhypo_20
        override val lowTintColorRes: Int
            get() = R.color.myhypotint
        override val inRangeTintColorRes: Int
            get() = R.color.mybrandtint
        override val highTintColorRes: Int
            get() = R.color.myhoneytint
        override val veryHighTintColorRes: Int
            get() = R.color.mycarrottint
    }

    /**
     * Set of glucose concentration range colors for dark mode.
     */
    object DarkMode : GlucoseConcentrationRangeColors() {
        override val unknownColorRes: Int
            get() = R.color.mygray

        /**
         * Very low and low reuse the ids that Default gives its very low and low tints (myhypo_20,
         * myhypotint), so the base and tint roles are swapped.
         */
        override val veryLowColorRes: Int
            get() = R.color.myhypo_20
        override val lowColorRes: Int
            get() = R.color.myhypotint
        override val inRangeColorRes: Int
            get() = R.color.mybranddark
        override val highColorRes: Int
            get() = R.color.myhoneydark
        override val veryHighColorRes: Int
            get() = R.color.mycarrotdark
        /**
         * In-range, high and very high tints here are Default's base colors.
         */
        override val veryLowTintColorRes: Int
            get() = R.color.myhypotint
        override val lowTintColorRes: Int
            get() = R.color.myhypo_70
        override val inRangeTintColorRes: Int
            get() = R.color.mybrand
        override val highTintColorRes: Int
            get() = R.color.myhoney
        override val veryHighTintColorRes: Int
            get() = R.color.mycarrot
    }

    /**
     * Set of glucose concentration range colors for high contrast.
     */
    object DefaultHighContrast : GlucoseConcentrationRangeColors() {
        override val unknownColorRes: Int
            get() = R.color.mygraydark

        /**
         * Low takes Default's very-low id, and very low gets myhyposhade; in-range, high and very
         * high match DarkMode's base ids.
         */
        override val veryLowColorRes: Int
            get() = R.color.myhyposhade
        override val lowColorRes: Int
            get() = R.color.myhypodark
        override val inRangeColorRes: Int
            get() = R.color.mybranddark
        override val highColorRes: Int
            get() = R.color.myhoneydark
        override val veryHighColorRes: Int
            get() = R.color.mycarrotdark
        /**
         * Tints for low through very high equal Default's base colors; the very low tint is the
         * same id as this object's low color.
         */
        override val veryLowTintColorRes: Int
            get() = R.color.myhypodark
        override val lowTintColorRes: Int
            get() = R.color.myhypo
        override val inRangeTintColorRes: Int
            get() = R.color.mybrand
        override val highTintColorRes: Int
            get() = R.color.myhoney
        override val veryHighTintColorRes: Int
            get() = R.color.mycarrot
    }
}
