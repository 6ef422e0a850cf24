/*
 * Defines how the pump's remaining time is shown. The configuration picks a formatter by the band
 * the duration falls into, from under a minute up to more than a day, and the minute and hour
 * bands refresh their text every minute.
 */
package com.meldalio.pumpcontrol.common.timeformatter

import com.meldalio.time.format.android.configuration.AbsoluteHoursAndMinutesLeft
import com.meldalio.time.format.android.configuration.AbsoluteMinutesLeft
import com.meldalio.time.format.android.configuration.MoreThanADayLeft
import com.meldalio.time.format.android.configuration.appliesStartingAtDuration
import com.meldalio.time.format.android.configuration.durationConfiguration
import com.meldalio.time.format.api.AppliesIfPredicate
import com.meldalio.time.format.api.FormatterConfiguration
import com.meldalio.time.format.api.FormattingStyle
import java.time.Duration

data object PumpTimeLeftFormattingStyle :
    FormattingStyle.ExternalFormattingStyle<AppliesIfPredicate.AppliesIfDuration> {

    /**
     * One nanosecond above a minute, so a duration of exactly one minute stays in the
     * less-than-a-minute entry.
     */
    private val BIT_MORE_THAN_ONE_MINUTE = Duration.ofMinutes(1).plusNanos(1)
    private val EVERY_MINUTE = Duration.ofMinutes(1)
    private val ONE_HOUR = Duration.ofHours(1)
    private val ONE_DAY = Duration.ofDays(1)

    override val formatterConfiguration: FormatterConfiguration<AppliesIfPredicate.AppliesIfDuration> =
        durationConfiguration {
            entries {
                entry {
                    // Starting at zero makes this entry cover everything below the next bound,
                    // with no update frequency set.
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
                    // From one day up, the text has no update frequency, unlike the minute and
                    // hour bands.
                    appliesStartingAtDuration { ONE_DAY }
                    appliedFormatter = MoreThanADayLeft
                }
            }
        }
}
