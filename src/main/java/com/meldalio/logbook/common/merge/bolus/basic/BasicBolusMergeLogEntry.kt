package com.meldalio.logbook.common.merge.bolus.basic

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.entity.insulin.BolusId
import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.merge.logentry.MergeLogEntry
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import java.time.OffsetDateTime

/**
 * The dateTime default is construction time, not event time; toMergeLogEntry always sets it.
 */
data class BasicBolusMergeLogEntry(
    override val dateTime: OffsetDateTime = OffsetDateTime.now(),
    override val id: MergeLogEntryId? = null,
    override val deviceID: DeviceId? = null,
    override val deviceName: String? = null,
    val bolusId: BolusId? = null,
    val totalBolus: FixedPointNumber,
    val recordReference: String,
    val insulinType: InsulinType?,
) : MergeLogEntry
