/*
 * Exposes the clock-time formatter as an external formatting style. Its one configuration entry
 * matches every date-time, so all formatting with this style goes to LogEntryTimeFormatter, which
 * returns the time without its am/pm label.
 */
package com.meldalio.logbook.ui.component.logentrylist.formatter

import com.meldalio.time.format.android.configuration.appliesIfDateTime
import com.meldalio.time.format.android.configuration.dateTimeConfiguration
import com.meldalio.time.format.api.AppliesIfPredicate
import com.meldalio.time.format.api.FormatterConfiguration
import com.meldalio.time.format.api.FormattingStyle

data object LogEntryTimeFormattingStyle : FormattingStyle.ExternalFormattingStyle<AppliesIfPredicate.AppliesIfDateTime> {

    override val formatterConfiguration: FormatterConfiguration<AppliesIfPredicate.AppliesIfDateTime> = dateTimeConfiguration {
        entries {
            entry {
                appliedFormatter = LogEntryTimeFormatter
                appliesIfDateTime { true }
            }
        }
    }
}
