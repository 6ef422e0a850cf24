/*
 * Holds one insulin log entry as an immutable value. It records when the entry happened, the
 * confirmed and user-selected bolus amounts, the delivery flags and amounts, and the source
 * device. From these it derives whether the insulin came from a pump or a pen.
 */
package com.meldalio.logbook.common.bolusmerge

import com.meldalio.datatype.insulin.InsulinAmount
import com.meldalio.entity.insulin.BolusId
import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime

/**
 * Every field has a default, so callers set only what they know. dateTime defaults to
 * OffsetDateTime.now(), read at each construction, so two otherwise default entries usually are
 * not equal, while copy() keeps the original time.
 */
data class InsulinLogEntry(
    val dateTime: OffsetDateTime = OffsetDateTime.now(),
    val id: InsulinLogEntryId? = null,
    val lagDuration: Duration = Duration.ZERO,

    val confirmedTotalBolus: InsulinAmount? = null,
    val confirmedCorrectionBolus: InsulinAmount? = null,
    val confirmedMealBolus: InsulinAmount? = null,
    val userSelectedTotalBolus: InsulinAmount? = null,
    val userSelectedMealBolus: InsulinAmount? = null,
    val userSelectedCorrectionBolus: InsulinAmount? = null,
    val programEventReceived: Boolean = false,
    val deliveredEventReceived: Boolean = false,
    val bolusDeliveryType: BolusDeliveryType? = null,
    val bolusActivationType: BolusActivationType? = null,
    val immediateInsulin: InsulinAmount = InsulinAmount(0u),
    val extendedInsulin: InsulinAmount = InsulinAmount(0u),
    val extendedDuration: Duration = Duration.ZERO,

    val bolusId: BolusId? = null,

    val deviceID: DeviceId? = null,
    val deviceName: String? = null,
    val usableForAdvice: Boolean = true,
) {

    // Null when the entry matches neither a pump nor a pen delivery.
    val deliverySource: DeliverySource?
        get() = when {
            // Pump is tested before pen, so an entry matching both is classified as PUMP. The
            // value is recomputed on each access and never stored.
            isPumpDeliverySource() -> DeliverySource.PUMP
            isPenDeliverySource() -> DeliverySource.PEN
            else -> null
        }

    enum class DeliverySource {
        PUMP, PEN;
    }

}
