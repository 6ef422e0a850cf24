/*
 * Supplies the formatting rules for a display of time left until expiry, and accepts only the
 * TimeLeft style. create checks the style, then builds a duration configuration of four entries.
 * Each entry pairs a starting duration (zero, two minutes, one hour, one day) with one of the
 * nested formatter objects. Each formatter object turns a Duration into a localized string through
 * the ResourceProvider it is given, and the three later entries also set a one-minute update
 * frequency.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.android.configuration.appliesStartingAtDuration
import com.meldalio.time.format.android.configuration.durationConfiguration
import com.meldalio.time.format.api.AppliesIfPredicate
import com.meldalio.time.format.api.DurationFormatter
import com.meldalio.time.format.api.FormatterConfiguration
import com.meldalio.time.format.api.FormatterConfigurationFactory
import com.meldalio.time.format.api.FormattingStyle
import java.time.Duration
import javax.inject.Inject

class ExpiresInDurationFormatterConfigurationFactory @Inject constructor(): FormatterConfigurationFactory {

    companion object {
        private val EVERY_MINUTE = Duration.ofMinutes(1)
        private val TWO_MINUTES = Duration.ofMinutes(2)
        private val ONE_HOUR = Duration.ofHours(1)
        private val ONE_DAY = Duration.ofDays(1)
    }

    override fun <T : AppliesIfPredicate> create(
        withFormattingStyle: FormattingStyle,
    ): FormatterConfiguration<T> {
        // Any other style fails here with IllegalArgumentException, since the entries below only
        // produce time-left texts.
        require(withFormattingStyle == FormattingStyle.DurationFormattingStyle.TimeLeft) {
            "Expire duration needs to be formatted with the TimeLeft style"
        }

        // Because of type erasure, the cast to the caller's T is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        return createTimeLeftConfiguration() as FormatterConfiguration<T>
    }

    private fun createTimeLeftConfiguration() =
        durationConfiguration {
            // Entries are listed by rising start duration: zero, two minutes, one hour, one day.
            entries {
                entry {
                    appliedFormatter = LessThanAMinuteLeft
                    appliesStartingAtDuration { Duration.ZERO }
                }
                entry {
                    appliedFormatter = AbsoluteMinutesLeft
                    appliesStartingAtDuration { TWO_MINUTES }
                    updateFrequency = EVERY_MINUTE
                }
                entry {
                    appliedFormatter = AbsoluteHoursAndMinutesLeft
                    appliesStartingAtDuration { ONE_HOUR }
                    updateFrequency = EVERY_MINUTE
                }
                entry {
                    appliedFormatter = AbsoluteDaysRoundedUp
                    appliesStartingAtDuration { ONE_DAY }
                    updateFrequency = EVERY_MINUTE
                }
            }
        }

    /**
     * Ignores the duration and always returns the same fixed text.
     */
    object LessThanAMinuteLeft : DurationFormatter {
        override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
            return resourceProvider.getString(R.string.durationLeft_OneMinuteLess)
        }
    }

    object AbsoluteMinutesLeft : DurationFormatter {
        override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
            // toMinutes truncates, so 5 minutes 59 seconds shows as 5.
            return resourceProvider.getString(
                R.string.durationLeft_Minutes,
                duration.toMinutes(),
            )
        }
    }

    object AbsoluteHoursAndMinutesLeft : DurationFormatter {
        override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
            val hours = duration.toHours()
            // Takes the minutes left over after the whole hours: 2 h 35 min 40 s gives hours 2 and
            // minutes 35.
            val minutes = duration.minusHours(hours).toMinutes()
            return resourceProvider.getString(
                R.string.durationLeft_Hours,
                hours,
                minutes,
            )
        }
    }

    object AbsoluteDaysRoundedUp : DurationFormatter {
        override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
            // Rounds up to whole days, so 1 day 2 seconds (86,402 seconds) gives 2.
            return resourceProvider.getString(R.string.durationLeft_Days, duration.toDaysRoundedUp())
        }
    }
}
