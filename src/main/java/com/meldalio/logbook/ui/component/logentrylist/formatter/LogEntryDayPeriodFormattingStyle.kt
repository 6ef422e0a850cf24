/*
 * Wraps the day-period formatter in a one-entry date-time configuration whose predicate accepts
 * every date-time, so anything formatted with this style goes through LogEntryDayPeriodFormatter.
 */
package com.meldalio.logbook.ui.component.logentrylist.formatter

import com.meldalio.time.format.android.configuration.appliesIfDateTime
import com.meldalio.time.format.android.configuration.dateTimeConfiguration
import com.meldalio.time.format.api.AppliesIfPredicate
import com.meldalio.time.format.api.FormatterConfiguration
import com.meldalio.time.format.api.FormattingStyle

data object LogEntryDayPeriodFormattingStyle : FormattingStyle.ExternalFormattingStyle<AppliesIfPredicate.AppliesIfDateTime> {

    override val formatterConfiguration: FormatterConfiguration<AppliesIfPredicate.AppliesIfDateTime> = dateTimeConfiguration {
        entries {
            entry {
                appliedFormatter = LogEntryDayPeriodFormatter
                // Because every date-time matches, the decision to show a blank label is left to
                // the formatter's own 24-hour check.
                appliesIfDateTime { true }
            }
        }
    }
}
