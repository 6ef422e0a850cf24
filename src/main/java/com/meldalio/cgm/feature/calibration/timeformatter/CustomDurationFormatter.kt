/*
 * Formats non-negative durations as text after rounding them to the nearest five minutes. It
 * reuses DefaultTimeFormatter, set up with a default configuration factory. The public
 * formatDuration checks the sign, rounds, then calls the inherited three-argument formatDuration
 * with the SpecificTime style.
 */
package com.meldalio.cgm.feature.calibration.timeformatter

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.android.DefaultTimeFormatter
import com.meldalio.time.format.android.configuration.DefaultFormatterConfigurationFactory
import com.meldalio.time.format.api.FormattingStyle
import java.time.Duration

internal class CustomDurationFormatter(
    resourceProvider: ResourceProvider,
) : DefaultTimeFormatter(
    DefaultFormatterConfigurationFactory(),
    resourceProvider
) {

    private companion object {
        private const val FIVE_MINUTES_IN_MS = 5 * 60_000L
    }

    private fun roundToFiveMinutes(input: Duration): Duration {
        // Math.round rounds halves up: 450000 ms gives 1.5, then 2, so 10 minutes; 420000 ms gives
        // 1.4, then 1, so 5 minutes.
        val roundedDuration = Math.round(input.toMillis().toDouble() / FIVE_MINUTES_IN_MS)
        return Duration.ofMillis(roundedDuration * FIVE_MINUTES_IN_MS)
    }

    fun formatDuration(duration: Duration): String {
        // A negative duration throws IllegalArgumentException before any rounding.
        require(!duration.isNegative) { "Duration may not be negative." }
        val roundedToFiveMinutes = roundToFiveMinutes(duration)

        return formatDuration(
            roundedToFiveMinutes,
            FormattingStyle.DurationFormattingStyle.SpecificTime,
            false,
        )
    }
}
