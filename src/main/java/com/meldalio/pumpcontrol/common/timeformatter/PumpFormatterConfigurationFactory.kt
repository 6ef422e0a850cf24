/*
 * Builds the formatter configuration for a given formatting style. For the TimeLeft duration style
 * it returns its own table of four entries, each with a starting duration, a formatter and
 * sometimes an update frequency. Every other style is passed to the default factory. The result is
 * then cast to the caller's type parameter.
 */
package com.meldalio.pumpcontrol.common.timeformatter

import com.meldalio.time.format.android.configuration.AbsoluteHoursAndMinutesLeft
import com.meldalio.time.format.android.configuration.AbsoluteMinutesLeft
import com.meldalio.time.format.android.configuration.DefaultFormatterConfigurationFactory
import com.meldalio.time.format.android.configuration.MoreThanADayLeft
import com.meldalio.time.format.android.configuration.appliesStartingAtDuration
import com.meldalio.time.format.android.configuration.durationConfiguration
import com.meldalio.time.format.api.AppliesIfPredicate
import com.meldalio.time.format.api.FormatterConfiguration
import com.meldalio.time.format.api.FormatterConfigurationFactory
import com.meldalio.time.format.api.FormattingStyle
import java.time.Duration

internal class PumpFormatterConfigurationFactory: FormatterConfigurationFactory {

    companion object {
        /**
         * One nanosecond past a minute, so a duration of exactly one minute is below this entry's
         * start.
         */
        val BIT_MORE_THAN_ONE_MINUTE: Duration = Duration.ofMinutes(1).plusNanos(1)
        val EVERY_MINUTE: Duration = Duration.ofMinutes(1)

        val ONE_HOUR: Duration = Duration.ofHours(1)
        val ONE_DAY: Duration = Duration.ofDays(1)
    }

    /**
     * Needed because the branch result is cast to FormatterConfiguration<T> without a runtime
     * check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : AppliesIfPredicate> create(withFormattingStyle: FormattingStyle<T>): FormatterConfiguration<T> {
        val factory = DefaultFormatterConfigurationFactory()

        // Only an equal TimeLeft style gets the custom table.
        return (if (withFormattingStyle == FormattingStyle.DurationFormattingStyle.TimeLeft) {
            durationConfiguration {
                entries {
                    entry {
                        // Entry starts ascend: zero, one minute plus a nanosecond, one hour, one
                        // day.
                        appliesStartingAtDuration { Duration.ZERO }
                        appliedFormatter = LessThanAMinuteLeft
                    }
                    entry {
                        appliesStartingAtDuration { BIT_MORE_THAN_ONE_MINUTE }
                        appliedFormatter = AbsoluteMinutesLeft
                        updateFrequency = EVERY_MINUTE
                    }
                    entry {
                        appliesStartingAtDuration { ONE_HOUR }
                        appliedFormatter = AbsoluteHoursAndMinutesLeft
                        updateFrequency = EVERY_MINUTE
                    }
                    entry {
                        appliesStartingAtDuration { ONE_DAY }
                        // Like the first entry, this one sets no updateFrequency.
                        appliedFormatter = MoreThanADayLeft
                    }
                }
            }
        } else {
            factory.create<T>(withFormattingStyle)
        }) as FormatterConfiguration<T>
    }
}
