/*
 * Holds one incomplete pen injection as a merge log entry, adding bolus, insulin amount and type,
 * record reference, status flags and device model to the common MergeLogEntry fields.
 */
package com.meldalio.logbook.common.merge.pen.incompleteinjection

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.entity.insulin.BolusId
import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.merge.logentry.MergeLogEntry
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import com.meldalio.logbook.common.pen.api.BasicPenStatusFlags
import java.time.OffsetDateTime

/**
 * The id, device fields, bolus id and insulin fields may be null, while dateTime, recordReference,
 * statusFlags and deviceModel must always be supplied.
 */
data class PenIncompleteInjectionMergeLogEntry(
    override val dateTime: OffsetDateTime,
    override val id: MergeLogEntryId?,
    override val deviceID: DeviceId?,
    override val deviceName: String?,
    val bolusId: BolusId?,
    val insulinType: InsulinType?,
    val insulinAmount: FixedPointNumber?,
    val recordReference: String,
    val statusFlags: BasicPenStatusFlags,
    val deviceModel: DeviceModel
) : MergeLogEntry
