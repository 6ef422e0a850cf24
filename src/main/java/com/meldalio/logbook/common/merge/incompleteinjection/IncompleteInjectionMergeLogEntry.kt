/*
 * Holds one incomplete pen injection as a merge log entry: its timestamp, optional entry id and
 * device details, optional bolus id, insulin type and amount, a required record reference, and the
 * pen's status flags.
 */
package com.meldalio.logbook.common.merge.incompleteinjection

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.entity.insulin.BolusId
import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.merge.logentry.MergeLogEntry
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import com.meldalio.logbook.common.pen.api.PenStatusFlags
import java.time.OffsetDateTime

/**
 * dateTime is never null here, but the realDateTime extension returns null when
 * statusFlags.isTimeMissing is set, so callers that need the reported time should read it through
 * that extension.
 */
data class IncompleteInjectionMergeLogEntry(
    override val dateTime: OffsetDateTime,
    override val id: MergeLogEntryId?,
    override val deviceID: DeviceId?,
    override val deviceName: String?,

    val bolusId: BolusId?,
    val insulinType: InsulinType?,
    val insulinAmount: FixedPointNumber?,
    val recordReference: String,

    val statusFlags: PenStatusFlags,
) : MergeLogEntry
