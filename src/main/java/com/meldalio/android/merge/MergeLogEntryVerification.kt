/*
 * Builds a device verification for one attribute of a merge log entry, dated at the entry's time,
 * with the device model id as metadata and the device id as source; both fall back to orEmpty when
 * no device is set.
 */
package com.meldalio.android.merge

import com.meldalio.android.domain.LogEntryVerification
import com.meldalio.android.util.createLogEntryVerification
import com.meldalio.logbook.common.merge.logentry.MergeLogEntry

internal fun MergeLogEntry.createVerification(
    logEntryAttribute: String,
    recordReference: String,
    verifiesDateOfEntry: Boolean = true
): LogEntryVerification {
    return createLogEntryVerification(
        verificationDate = dateTime.toInstant(),
        attributeName = logEntryAttribute,
        verifiesDateOfEntry = verifiesDateOfEntry,
        verificationMethod = "device",
        verificationMetadata = device?.deviceModelId.orEmpty(),
        sourceId = device?.id?.value.orEmpty(),
        recordId = recordReference
    )
}
