/*
 * Holds one bolus record in the merge log: confirmed and user-selected amounts, program and
 * delivered event flags, the immediate and extended split, and device details. Every constructor
 * property has a default, so callers can build partial entries with named arguments. The timestamp
 * defaults to the current time when the entry is created.
 */
package com.meldalio.logbook.common.merge.logentry

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.entity.insulin.BolusId
import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.merge.isPenDeliverySource
import com.meldalio.logbook.common.merge.isPumpDeliverySource
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import java.time.OffsetDateTime

/**
 * As a data class, equals, hashCode, copy and toString cover only the constructor properties, so
 * the derived deliverySource takes no part in them.
 */
data class BolusMergeLogEntry(
    override val dateTime: OffsetDateTime = CurrentTime.nowZonedDateTime.toOffsetDateTime(),
    override val id: MergeLogEntryId? = null,

    val lagDuration: Duration = Duration.ZERO,

    val confirmedTotalBolus: FixedPointNumber? = null,

    val confirmedCorrectionBolus: FixedPointNumber? = null,
    val confirmedMealBolus: FixedPointNumber? = null,

    val userSelectedTotalBolus: FixedPointNumber? = null,
    val userSelectedMealBolus: FixedPointNumber? = null,
    val userSelectedCorrectionBolus: FixedPointNumber? = null,

    val programEventReceived: Boolean = false,
    val deliveredEventReceived: Boolean = false,

    val bolusDeliveryType: BolusDeliveryType? = null,
    val bolusActivationType: BolusActivationType? = null,

    val immediateInsulin: FixedPointNumber = FixedPointNumber.ofCentis(0),
    val extendedInsulin: FixedPointNumber = FixedPointNumber.ofCentis(0),
    val extendedDuration: Duration = Duration.ZERO,

    val bolusId: BolusId? = null,

    override val deviceID: DeviceId? = null,
    override val deviceName: String? = null,

    val usableForAdvice: Boolean = true,
    val insulinType: InsulinType? = null,
) : MergeLogEntry {
    enum class DeliverySource {
        PUMP,
        PEN
    }

    /**
     * Recomputed on every read rather than stored, so a copy with changed fields reports a
     * matching source.
     */
    val deliverySource: DeliverySource?
        get() = when {
            // The pump check runs first, so an entry that passes both checks is PUMP; one that
            // passes neither yields null.
            isPumpDeliverySource() -> DeliverySource.PUMP
            isPenDeliverySource() -> DeliverySource.PEN
            else -> null
        }
}
