/*
 * Holds one bolus record for merging: confirmed and user-selected total, meal and correction
 * amounts, flags for whether program and delivered events arrived, delivery and activation type,
 * the immediate and extended insulin split with its duration, and the source device. Every
 * parameter has a default, so callers pass only known fields by name, and deliverySource is
 * recomputed on each read.
 */
package com.meldalio.logbook.common.merge.bolus

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.entity.insulin.BolusId
import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.merge.logentry.MergeLogEntry
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import java.time.Duration
import java.time.OffsetDateTime

/**
 * Being a data class, equals, hashCode and copy use only the constructor properties, so
 * deliverySource takes no part in them.
 */
data class BolusMergeLogEntry(
    override val dateTime: OffsetDateTime = OffsetDateTime.now(),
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
) : MergeLogEntry {

    enum class DeliverySource {
        PUMP,
        PEN,
    }

    val deliverySource: DeliverySource?
        get() = when {
            isPumpDeliverySource() -> DeliverySource.PUMP
            isPenDeliverySource() -> DeliverySource.PEN
            else -> null
        }
}
