/*
 * Turns the time left until a target moment into localized duration text, using several rounding
 * rules. Each public method computes a Duration from now to the target through a private
 * extension, then formats it with a DefaultTimeFormatter built anew on each call from the resource
 * provider. The now parameter defaults to the current time, so passing it explicitly gives
 * repeatable output. Two variants swap ordinary spaces for non-breaking spaces so the text is not
 * split across lines.
 */
package com.meldalio.cgm.common.timeformatter

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.android.DefaultTimeFormatter
import com.meldalio.time.format.android.configuration.DefaultFormatterConfigurationFactory
import com.meldalio.time.format.api.FormattingStyle.DurationFormattingStyle
import com.meldalio.time.format.api.FormattingStyle.DurationFormattingStyle.SpecificTime
import com.meldalio.time.format.api.FormattingStyle.DurationFormattingStyle.TimeLeft
import java.time.Duration
import java.time.ZonedDateTime

class RemainingDurationFormatter(
    private val resourceProvider: ResourceProvider,
) {

    fun formatRemainingTime(
        until: ZonedDateTime,
        now: ZonedDateTime = CurrentTime.nowZonedDateTime
    ) = until
        .toRemainingDurationInMinutes(now)
        .format(SpecificTime)

    /**
     * Rounds up to whole hours, so 61 minutes left is shown as two hours.
     */
    fun formatRemainingTimeInHoursRoundedUp(
        until: ZonedDateTime,
        now: ZonedDateTime = CurrentTime.nowZonedDateTime
    ) = until
        .toRemainingDurationInHoursRoundedUp(now)
        .format(SpecificTime)
        .replace(" ", NON_BREAKING_SPACE)

    fun formatRemainingTimeLeft(
        until: ZonedDateTime,
        now: ZonedDateTime = CurrentTime.nowZonedDateTime
    ) = until
        .toRemainingDurationInMinutes(now)
        .format(TimeLeft)

    fun formatRemainingTimeRoundedUpToNext5min(
        until: ZonedDateTime,
        now: ZonedDateTime = CurrentTime.nowZonedDateTime
    ) = until
        .toRemainingDurationRoundedUpToNext5min(now)
        .format(SpecificTime)
        .replace(" ", NON_BREAKING_SPACE)

    private fun Duration.format(formattingStyle: DurationFormattingStyle): String =
        DefaultTimeFormatter(
            DefaultFormatterConfigurationFactory(),
            resourceProvider
        ).formatDuration(this, formattingStyle, false)

    /**
     * Truncates both times to the minute before subtracting, so 10:00:59 to 10:05:01 gives 5
     * minutes. Anything under one minute, including targets already past, becomes one minute.
     */
    private fun ZonedDateTime.toRemainingDurationInMinutes(now: ZonedDateTime): Duration {
        val minute = Duration.ofMinutes(1)
        return (
            Duration.between(
                now.withSecond(0).withNano(0),
                this.withSecond(0).withNano(0)
            ).coerceAtLeast(minute)
        )
    }

    /**
     * Rounds leftover seconds or nanos up to a whole minute and clamps negatives to zero, then
     * rounds up to whole hours. For example, 1h20m10s becomes 1h21m and then 2h, while exactly 2h
     * stays 2h.
     */
    private fun ZonedDateTime.toRemainingDurationInHoursRoundedUp(now: ZonedDateTime): Duration {
        val durationInMinutes = Duration.between(now, this)
            .let { duration ->
                val roundedDuration = if (duration.toSecondsPart() > 0 || duration.nano > 0) {
                    duration.plusMinutes(1)
                } else {
                    duration
                }
                Duration.ofMinutes(roundedDuration.toMinutes())
                    .coerceAtLeast(Duration.ZERO)
            }

        return if (durationInMinutes.toMinutesPart() > 0) {
            durationInMinutes
                .plusHours(1)
                .minusMinutes(durationInMinutes.toMinutesPart().toLong())
        } else {
            durationInMinutes
        }
    }

    /**
     * Applies the same minute rounding and zero clamp, then rounds up to a multiple of five: 12
     * minutes becomes 15, while 15 and 0 stay unchanged.
     */
    private fun ZonedDateTime.toRemainingDurationRoundedUpToNext5min(now: ZonedDateTime): Duration =
        Duration.between(now, this)
            .let {
                val roundedDuration = if (it.toSecondsPart() > 0 || it.nano > 0) {
                    it.plusMinutes(1)
                } else {
                    it
                }
                Duration.ofMinutes(roundedDuration.toMinutes())
            }
            .coerceAtLeast(Duration.ZERO)
            .let {
                val wholeMinutes = it.toMinutes()
                val delta = wholeMinutes % 5
                when (delta == 0L) {
                    true -> it
                    false -> Duration.ofMinutes(wholeMinutes + (5 - delta))
                }
            }
}
