/*
 * A log entry produced by merging basal injection history, carrying the common MergeLogEntry
 * fields plus the dose, insulin type and a record reference. Being a data class, it compares
 * entries by value.
 */
package com.meldalio.logbook.common.merge.basalinjection

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.merge.logentry.MergeLogEntry
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import java.time.OffsetDateTime

data class BasalInjectionMergeLogEntry(
    override val dateTime: OffsetDateTime,
    override val id: MergeLogEntryId?,
    override val deviceID: DeviceId?,
    override val deviceName: String?,
    val insulinAmount: FixedPointNumber = FixedPointNumber.ofCentis(0),
    val insulinType: InsulinType?,
    val recordReference: String,
) : MergeLogEntry
