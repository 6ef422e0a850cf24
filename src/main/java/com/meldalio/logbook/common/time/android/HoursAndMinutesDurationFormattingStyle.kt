/*
 * Defines a duration style with a single entry that starts at Duration.ZERO and uses
 * HoursAndMinutesDurationFormatter, so no later threshold switches to another formatter.
 */
package com.meldalio.logbook.common.time.android

import com.meldalio.time.format.android.configuration.appliesStartingAtDuration
import com.meldalio.time.format.android.configuration.durationConfiguration
import com.meldalio.time.format.api.AppliesIfPredicate.AppliesIfDuration
import com.meldalio.time.format.api.FormatterConfiguration
import com.meldalio.time.format.api.FormattingStyle
import java.time.Duration

data object HoursAndMinutesDurationFormattingStyle : FormattingStyle.ExternalFormattingStyle<AppliesIfDuration> {
    override val formatterConfiguration: FormatterConfiguration<AppliesIfDuration> = durationConfiguration {
        entries {
            entry {
                // Zero is the lowest start, and no updateFrequency is set, so the builder's
                // default applies.
                appliesStartingAtDuration { Duration.ZERO }
                appliedFormatter = HoursAndMinutesDurationFormatter
            }
        }
    }
}
