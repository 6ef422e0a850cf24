/*
 * Renders a minute count from the picker as text through the shared DurationFormatter.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.common.time.DurationFormatter
import java.time.Duration

internal class TempBasalRateDurationFormatter(private val formatter: DurationFormatter) : (Int) -> String {
    override fun invoke(value: Int): String {
        // The value is taken as minutes, so 90 becomes a Duration of one hour thirty minutes
        // before formatting.
        val duration = Duration.ofMinutes(value.toLong())
        return formatter.format(duration)
    }
}
