/*
 * Picks the indicator color for the time left, based on the duration rounded up to whole days.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import androidx.annotation.ColorRes
import com.meldalio.resources.colors.R

import java.time.Duration

private const val WARNING_DAYS_LEFT = 3

private const val ERROR_DAYS_LEFT = 1

/**
 * The branches are tested in order, so 1 day or less gives hypo-dark and 2–3 days give carrot. For
 * example, 2 days falls past the first range into carrot.
 */
@ColorRes
fun Duration.getActiveIndicatorsColor() = when (toDaysRoundedUp()) {
    in Int.MIN_VALUE..ERROR_DAYS_LEFT -> R.color.myhypodark
    in Int.MIN_VALUE..WARNING_DAYS_LEFT -> R.color.mycarrot
    else -> R.color.mybrand
}
