/*
 * Reports a temporary basal as running while its start time plus its duration has not yet passed,
 * and the verified temp basal record has no end event.
 */
package com.meldalio.logbook.common.logentry.core

import com.meldalio.time.core.CurrentTime

fun LogEntry.hasNoBasalEndEvent(): Boolean =
    verifications.isVerified(VerificationAttribute.TEMP_BASAL_PERCENTAGE) &&
            verifications.getByAttribute(VerificationAttribute.TEMP_BASAL_PERCENTAGE)?.recordReference.asBasalRecordReference().endEventId == null

fun LogEntry.hasTempBasalRunning(): Boolean =
    tempBasal?.let {
        this.dateTime.plus(it.duration) >= CurrentTime.getNowZonedDateTime() &&
                this.hasNoBasalEndEvent()
    } == true
