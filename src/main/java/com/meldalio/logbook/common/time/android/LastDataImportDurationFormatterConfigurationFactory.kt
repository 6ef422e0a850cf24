/*
 * Builds the time-ago formatting setup for the last data import: a table of entries, each starting
 * at an elapsed duration and naming the formatter to use from that point, some with a refresh
 * interval. The DI container constructs the factory, and callers pass a FormattingStyle to create.
 * Only TimeAgo yields a configuration; any other style throws.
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
import com.meldalio.time.format.api.AppliesIfPredicate
import com.meldalio.time.format.api.FormatterConfiguration
import com.meldalio.time.format.api.FormatterConfigurationFactory
import com.meldalio.time.format.api.FormattingStyle
import java.time.Duration
import javax.inject.Inject

class LastDataImportDurationFormatterConfigurationFactory @Inject constructor() :
    FormatterConfigurationFactory {

    /**
     * ONE_MINUTE and EVERY_MINUTE hold the same value, as do ONE_DAY and EVERY_DAY, but they stay
     * separate constants, so changing a threshold leaves the matching update interval untouched.
     */
    private companion object {
        val THREE_SECONDS: Duration = Duration.ofSeconds(3)
        val ONE_MINUTE: Duration = Duration.ofMinutes(1)
        val TWO_MINUTES: Duration = Duration.ofMinutes(2)
        val EVERY_MINUTE: Duration = Duration.ofMinutes(1)
        val ONE_HOUR: Duration = Duration.ofHours(1)
        val ONE_DAY: Duration = Duration.ofDays(1)
        val EVERY_DAY: Duration = Duration.ofDays(1)
        val TWO_DAYS: Duration = Duration.ofDays(2)
        /**
         * A fixed 365 days, so leap years are not counted.
         */
        val ONE_YEAR: Duration = Duration.ofDays(365)
    }

    override fun <T : AppliesIfPredicate> create(withFormattingStyle: FormattingStyle<T>): FormatterConfiguration<T> {
        // The style is compared by equality, and the cast at the end is reached only on this
        // TimeAgo branch.
        return if (withFormattingStyle == FormattingStyle.DurationFormattingStyle.TimeAgo) {
            durationConfiguration {
                // Entries are listed in ascending order of start duration. For example, 90 seconds
                // is past the ONE_MINUTE start but short of the TWO_MINUTES start.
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
                        // From this entry on, the shown minute count changes as time passes, so
                        // the entry sets a one-minute updateFrequency. Entries that do not set
                        // updateFrequency leave it unset here.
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
                    entry {
                        appliesStartingAtDuration { TWO_DAYS }
                        appliedFormatter = OneYearAbsolute
                        // Past two days, the text is set to refresh once per day.
                        updateFrequency = EVERY_DAY
                    }
                    entry {
                        appliesStartingAtDuration { ONE_YEAR }
                        appliedFormatter = TwoYearsAbsolute
                        updateFrequency = EVERY_DAY
                    }
                }
            } as FormatterConfiguration<T>
        } else {
            // Callers must request TimeAgo; any other style fails here instead of returning a
            // configuration.
            throw IllegalArgumentException("Last data import needs to be formatted with the TimeAgo style")
        }
    }
}
