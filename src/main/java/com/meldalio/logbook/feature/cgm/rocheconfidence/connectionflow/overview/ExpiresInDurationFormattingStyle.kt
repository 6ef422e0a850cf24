package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import com.meldalio.time.format.android.configuration.appliesStartingAtDuration
import com.meldalio.time.format.android.configuration.durationConfiguration
import com.meldalio.time.format.api.AppliesIfPredicate
import com.meldalio.time.format.api.FormatterConfiguration
import com.meldalio.time.format.api.FormattingStyle
import java.time.Duration

// We will present the remaining sensor duration in 4 ways depending on the duration:
// 1. less than 2 minutes -> "less than a minute left"
// 2. from 2 minutes and less than 1 hour -> "x minutes left"
// 3. from 1 hour and less than 1 day -> "x hours and y minutes left"
// 4. from 1 day -> "x days left", with the days rounded up
// All but the first are updated every minute.
data object ExpiresInDurationFormattingStyle :
    FormattingStyle.ExternalFormattingStyle<AppliesIfPredicate.AppliesIfDuration> {

    private val EVERY_MINUTE: Duration = Duration.ofMinutes(1)
    private val TWO_MINUTES: Duration = Duration.ofMinutes(2)
    private val ONE_HOUR: Duration = Duration.ofHours(1)
    private val ONE_DAY: Duration = Duration.ofDays(1)

    override val formatterConfiguration: FormatterConfiguration<AppliesIfPredicate.AppliesIfDuration> =
        durationConfiguration {
            entries {
                // Entries are listed by ascending start; each covers durations from its start up
                // to the next entry's start.
                entry {
                    appliedFormatter = LessThanAMinuteLeft
                    // Covers zero up to two minutes. It has no updateFrequency, so unlike the
                    // later entries it is not refreshed every minute.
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
                    // Days are rounded up, so 25 hours reads as 2 days.
                    appliesStartingAtDuration { ONE_DAY }
                    updateFrequency = EVERY_MINUTE
                }
            }
        }
}
