package com.meldalio.logbook.feature.challenges.detail

import com.meldalio.android.companion.R
import java.time.Duration

/**
 * The time a challenge has left, as its detail screen shows it: up to 24 hours in whole hours (the
 * singular for exactly one, 0 hours once the time is past), beyond that in whole days of 24 hours
 * (the day-count texts are the reward-days strings, the singular for exactly one day), the rule the
 * app's older challenge screen (android.companion) follows, with its strings.
 */
internal fun formatTimeRemaining(durationRemaining: Duration, getString: (Int) -> String): String {
    val hours = durationRemaining.toHours()
    return when {
        hours < 0 -> "0 " + getString(R.string.Stunden)
        hours <= 24 -> "$hours " + getString(if (hours == 1L) R.string.Stunde else R.string.Stunden)
        else -> {
            val days = hours / 24
            String.format(
                getString(if (days == 1L) R.string.challengesRewardProAboDaysSingular else R.string.challengesRewardProAboDays),
                days,
            )
        }
    }
}
