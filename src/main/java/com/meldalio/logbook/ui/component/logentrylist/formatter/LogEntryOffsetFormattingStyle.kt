/*
 * Registers the offset formatter as the single entry of a date-time formatting configuration. The
 * predicate accepts every date-time, so whether a marker appears is decided inside
 * LogEntryOffsetFormatter by its time-zone check.
 */
package com.meldalio.logbook.ui.component.logentrylist.formatter

import com.meldalio.time.format.android.configuration.appliesIfDateTime
import com.meldalio.time.format.android.configuration.dateTimeConfiguration
import com.meldalio.time.format.api.AppliesIfPredicate
import com.meldalio.time.format.api.FormatterConfiguration
import com.meldalio.time.format.api.FormattingStyle

data object LogEntryOffsetFormattingStyle : FormattingStyle.ExternalFormattingStyle<AppliesIfPredicate.AppliesIfDateTime> {

    override val formatterConfiguration: FormatterConfiguration<AppliesIfPredicate.AppliesIfDateTime> = dateTimeConfiguration {
        entries {
            entry {
                appliedFormatter = LogEntryOffsetFormatter
                appliesIfDateTime { true }
            }
        }
    }
}
