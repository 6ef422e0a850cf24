/*
 * Holds one insulin delivery record for the merge log as an immutable data class whose constructor
 * properties all have defaults, so callers set only what they know. Nullable amounts and types
 * mean no value was given, and deliverySource is derived from the entry each time it is read.
 */
package com.meldalio.logbook.common.merge.logentry

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.time.core.CurrentTime
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOrigin
import java.time.Duration
import java.time.OffsetDateTime

/**
 * dateTime defaults to the moment the entry is constructed; equals, hashCode and copy cover only
 * these constructor properties.
 */
data class InsulinMergeLogEntry(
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
    val immediateInsulin: FixedPointNumber? = null,
    val extendedInsulin: FixedPointNumber? = null,
    val extendedDuration: Duration = Duration.ZERO,
    val injectionId: InjectionId? = null,
    val usableForAdvice: Boolean = true,
    override val device: InsulinDeliveryDevice? = null,
    val insulinType: InsulinType? = null,
    val insulinOrigin: InsulinPropertyOrigin? = null,
    val vendorStatusFlags: Int? = null,
    val dataPointSourceReferenceIdentifier: String? = null,
    val dataPointSourceInstanceIdentifier: String? = null,
) : MergeLogEntry {
    /**
     * Recomputed on every access and excluded from equality; the pump check runs first, so an
     * entry passing both checks reports PUMP, and one passing neither yields null.
     */
    val deliverySource
        get() = if (this.isPumpDeliverySource) {
            DeliverySource.PUMP
        } else if (this.isPenDeliverySource) {
            DeliverySource.PEN
        } else {
            null
        }
    enum class DeliverySource { PUMP, PEN }
}
