package com.meldalio.android.domain

import com.meldalio.android.util.isAttributeVerified
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import java.time.OffsetDateTime

/*
      Minimal representation of a LogEntry, holding only the fields that are
      considered while log entries are merged.
     */
internal data class SimplifiedLogEntry(
    val id: String,
    val dateWithOffset: OffsetDateTime,
    val isVerified: Boolean,
    val isPenEntry: Boolean
) {
    /**
     * Verified only when the DATETIME attribute is verified; other verification attributes of the
     * log entry are not carried over.
     */
    constructor(logEntry: LogEntry) : this(
        logEntry.id,
        logEntry.dateWithOffset,
        logEntry.isAttributeVerified(VerificationAttribute.DATETIME),
        logEntry.isPenEntry()
    )
}
