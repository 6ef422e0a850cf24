/*
 * Builds a verification for a merge log entry, marked as coming from a device and dated with the
 * entry's time as an instant.
 */
package com.meldalio.android.merge

import com.meldalio.android.domain.LogEntryVerification
import com.meldalio.android.util.createLogEntryVerification
import com.meldalio.logbook.common.merge.logentry.MergeLogEntry

fun MergeLogEntry.createVerification(
    logEntryAttribute: String,
    recordReference: String,
    verifiesDateOfEntry: Boolean = true,
): LogEntryVerification {
    return createLogEntryVerification(
        date = dateTime.toInstant(),
        logEntryAttribute = logEntryAttribute,
        verifiesDateOfEntry = verifiesDateOfEntry,
        sourceClass = "device",
        sourceType = device?.deviceModelId.orEmpty(),
        sourceId = device?.id?.value.orEmpty(),
        recordReference = recordReference,
    )
}
