/*
 * Maps each range band, from very high to very low, to its label string resource id.
 */
package com.meldalio.logbook.feature.learnmore

import com.meldalio.logbook.common.strings.R

internal enum class LabelResource(val resId: Int) {
    VERY_HIGH(R.string.tirVeryHigh),
    HIGH(R.string.tirHigh),
    IN_RANGE(R.string.tirInRange),
    LOW(R.string.tirLow),
    VERY_LOW(R.string.tirVeryLow),
}
