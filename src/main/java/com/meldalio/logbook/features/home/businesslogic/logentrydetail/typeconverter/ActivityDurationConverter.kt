/*
 * Turns a logged activity duration into a display value: the injected DurationFormatter renders
 * the Duration as text, and the verifier name is passed through unchanged.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.common.time.DurationFormatter
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.LogEntryDetailValue
import java.time.Duration
import javax.inject.Inject

class ActivityDurationConverter @Inject constructor(private val durationFormatter: DurationFormatter) {
    fun toDurationDetailValue(duration: Duration, verifiedBy: String?): LogEntryDetailValue =
        LogEntryDetailValue.ActivityDuration(durationFormatter.format(duration), verifiedBy)
}
