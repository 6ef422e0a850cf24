/*
 * Supplies the drawable resources for the upper and lower out-of-bounds indicator icons.
 */
package com.meldalio.logbook.common.graph.style

import androidx.annotation.DrawableRes
import com.meldalio.logbook.common.graph.R

class OutOfBoundsIndicatorIconProvider {

    @DrawableRes
    fun upperBound() = R.drawable.ic_agp_indicator_upper_bound

    @DrawableRes
    fun lowerBound() = R.drawable.ic_agp_indicator_lower_bound
}
