/*
 * Supplies the formatting rules for an expiry countdown. It accepts only the TimeLeft duration
 * style and returns a configuration of four entries, each pairing a text formatter with a starting
 * duration of zero, two minutes, one hour or one day. The nested formatter objects turn a Duration
 * into localized text through the ResourceProvider passed at format time. The companion holds the
 * threshold and refresh constants that the entries share.
 */
package com.meldalio.cgm.feature.deviceoverview.internal

import com.meldalio.cgm.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.android.configuration.appliesStartingAtDuration
import com.meldalio.time.format.android.configuration.durationConfiguration
import com.meldalio.time.format.api.AppliesIfPredicate
import com.meldalio.time.format.api.DurationFormatter
import com.meldalio.time.format.api.FormatterConfiguration
import com.meldalio.time.format.api.FormatterConfigurationFactory
import com.meldalio.time.format.api.FormattingStyle
import java.time.Duration

class ExpiresInDurationFormatterConfigurationFactory : FormatterConfigurationFactory {

    override fun <T : AppliesIfPredicate> create(withFormattingStyle: FormattingStyle<T>): FormatterConfiguration<T> {
        when (withFormattingStyle) {
            // Any other style, including other duration styles, falls to the else branch and
            // throws IllegalArgumentException.
            FormattingStyle.DurationFormattingStyle.TimeLeft -> {
                // The cast is needed because the compiler cannot narrow T from matching the style
                // value.
                @Suppress("UNCHECKED_CAST")
                val config = createTimeLeftConfiguration() as FormatterConfiguration<T>
                return config
            }
            else -> throw IllegalArgumentException("Expire duration needs to be formatted with the TimeLeft style")
        }
    }

    private fun createTimeLeftConfiguration(): FormatterConfiguration<AppliesIfPredicate.AppliesIfDuration> {
        return durationConfiguration {
            entries {
                entry {
                    // The first entry sets no updateFrequency, unlike the three later entries,
                    // which refresh every minute.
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
    }

    /**
     * Ignores the duration and always returns the same fixed string.
     */
    object LessThanAMinuteLeft : DurationFormatter() {
        override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
            return resourceProvider.getString(R.string.CGM_durationLeft_OneMinuteLess)
        }
    }

    object AbsoluteMinutesLeft : DurationFormatter() {
        override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
            // toMinutes truncates, so 2 minutes 59 seconds shows as 2.
            return resourceProvider.getString(R.string.CGM_durationLeft_Minutes, duration.toMinutes())
        }
    }

    object AbsoluteHoursAndMinutesLeft : DurationFormatter() {
        override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
            return resourceProvider.getString(
                R.string.CGM_durationLeft_Hours,
                duration.toHours(), duration.minusHours(duration.toHours()).toMinutes()
            )
        }
    }

    object AbsoluteDaysRoundedUp : DurationFormatter() {
        override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
            // Rounds partial days up, so one day and one second shows as 2 days.
            return resourceProvider.getString(R.string.CGM_durationLeft_Days, duration.toDaysRoundedUp())
        }
    }

    companion object {
        private val EVERY_MINUTE = Duration.ofMinutes(1)
        private val TWO_MINUTES = Duration.ofMinutes(2)
        private val ONE_HOUR = Duration.ofHours(1)
        private val ONE_DAY = Duration.ofDays(1)
    }
}
