/*
 * Maps an elapsed Duration to display text through entries listed in ascending start-threshold
 * order. Short ages get phrase formatters such as AFewSecondsAgo and AMinuteAgo. Minute and hour
 * counts refresh every minute. From two days on, the text becomes a calendar date from
 * OneYearAbsolute or TwoYearsAbsolute, refreshed every day.
 */
package com.meldalio.logbook.common.time.android

import com.meldalio.time.format.android.configuration.AFewSecondsAgo
import com.meldalio.time.format.android.configuration.AMinuteAgo
import com.meldalio.time.format.android.configuration.AbsoluteHoursAndMinutesAgo
import com.meldalio.time.format.android.configuration.AbsoluteMinutesAgo
import com.meldalio.time.format.android.configuration.LessThanAMinuteAgo
import com.meldalio.time.format.android.configuration.MoreThanADayAgo
import com.meldalio.time.format.android.configuration.appliesStartingAtDuration
import com.meldalio.time.format.android.configuration.durationConfiguration
import com.meldalio.time.format.api.AppliesIfPredicate.AppliesIfDuration
import com.meldalio.time.format.api.FormatterConfiguration
import com.meldalio.time.format.api.FormattingStyle
import java.time.Duration

data object LastDataImportDurationFormattingStyle : FormattingStyle.ExternalFormattingStyle<AppliesIfDuration> {
    /**
     * The thresholds ascend 0, 3 s, 1 min, 2 min, 1 h, 1 day, 2 days, 365 days; for example, 90
     * seconds lies between ONE_MINUTE and TWO_MINUTES.
     */
    private val THREE_SECONDS: Duration = Duration.ofSeconds(3)
    private val ONE_MINUTE: Duration = Duration.ofMinutes(1)
    private val TWO_MINUTES: Duration = Duration.ofMinutes(2)
    /**
     * Same value as ONE_MINUTE, but it is used as an updateFrequency rather than a threshold.
     */
    private val EVERY_MINUTE: Duration = Duration.ofMinutes(1)
    private val ONE_HOUR: Duration = Duration.ofHours(1)
    private val ONE_DAY: Duration = Duration.ofDays(1)
    private val EVERY_DAY: Duration = Duration.ofDays(1)
    private val TWO_DAYS: Duration = Duration.ofDays(2)
    /**
     * This is exactly 365 × 24 hours, so the boundary does not follow calendar years or leap days.
     */
    private val ONE_YEAR: Duration = Duration.ofDays(365)

    override val formatterConfiguration: FormatterConfiguration<AppliesIfDuration> = durationConfiguration {
        entries {
            entry {
                appliesStartingAtDuration { Duration.ZERO }
                appliedFormatter = AFewSecondsAgo
            }

            entry {
                appliesStartingAtDuration { THREE_SECONDS }
                appliedFormatter = LessThanAMinuteAgo
            }

            entry {
                appliesStartingAtDuration { ONE_MINUTE }
                appliedFormatter = AMinuteAgo
            }

            entry {
                appliesStartingAtDuration { TWO_MINUTES }
                appliedFormatter = AbsoluteMinutesAgo
                // Counts that change each minute get a one-minute refresh; entries without
                // updateFrequency keep the builder's default.
                updateFrequency = EVERY_MINUTE
            }

            entry {
                appliesStartingAtDuration { ONE_HOUR }
                appliedFormatter = AbsoluteHoursAndMinutesAgo
                updateFrequency = EVERY_MINUTE
            }

            entry {
                appliesStartingAtDuration { ONE_DAY }
                appliedFormatter = MoreThanADayAgo
            }

            // From here on the output is an absolute date instead of a relative phrase, so a daily
            // refresh is enough.
            entry {
                appliesStartingAtDuration { TWO_DAYS }
                appliedFormatter = OneYearAbsolute
                updateFrequency = EVERY_DAY
            }

            entry {
                appliesStartingAtDuration { ONE_YEAR }
                appliedFormatter = TwoYearsAbsolute
                updateFrequency = EVERY_DAY
            }
        }
    }
}
