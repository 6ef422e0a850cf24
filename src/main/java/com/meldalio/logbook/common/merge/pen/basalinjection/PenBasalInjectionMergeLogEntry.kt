/*
 * Describes one pen basal injection as a merge log entry: its time, optional entry id and device,
 * dose, insulin type and source record reference.
 */
package com.meldalio.logbook.common.merge.pen.basalinjection

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.merge.logentry.MergeLogEntry
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import java.time.OffsetDateTime

/**
 * Only id and insulinAmount have defaults, null and zero centis; recordReference must always be
 * given.
 */
internal data class PenBasalInjectionMergeLogEntry(
    override val dateTime: OffsetDateTime,
    override val id: MergeLogEntryId? = null,
    override val deviceID: DeviceId?,
    override val deviceName: String?,
    val insulinAmount: FixedPointNumber = FixedPointNumber.ofCentis(0),
    val insulinType: InsulinType?,
    val recordReference: String,
) : MergeLogEntry
