/*
 * Converts a synced pump BasalDelivery into a PumpBasalDeliveryDataPoint for upserting. Start and
 * planned end times become zoned date-times, the scaled amount is rebuilt as a BigDecimal, and the
 * delivery id is parsed into a source reference, so a malformed id makes the whole mapping throw.
 */
package com.meldalio.logbook.common.merge.pump.basaldelivery

import com.meldalio.datatype.number.unscaledValue
import com.meldalio.historysync.basal.delivery.BasalDelivery
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.SourceTypes
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmount
import com.quanoto.rmf.dawn.registry.generated.medication.insulin.PumpBasalDelivery
import dawnstore.PumpBasalDeliveryDataPoint
import dawnmodel.ComponentFeature
import dawnmodel.DeliveryTimeoutButtonClick
import dawnmodel.ImportComponent
import java.math.BigDecimal
import java.math.BigInteger

/**
 * A very basic import component for the PumpBasalDeliveryDataPoint
 */
internal val pumpBasalDeliveryImportComponent: ImportComponent =
    ImportComponent(
        features =
            listOf(
                ComponentFeature(
                    key = Components.Feature.IMPORT,
                    version = "",
                    algorithm = null,
                ),
            ),
    )

internal fun BasalDelivery.mapToPumpBasalDelivery(): PumpBasalDeliveryDataPoint = run {
    val startDateTime = this.startTime.toZonedDateTime()
    val endDateTime = this.plannedEndTime.toZonedDateTime()
    val sourceReference = this.toSourceReference()

    // The amount is rebuilt from its unscaled integer and scale, trailing zeros are dropped, and
    // the result is widened to at least one decimal place. Unscaled 1500 at scale 3 gives 1.500,
    // then 1.5. Unscaled 2000 at scale 3 strips to 2 and becomes 2.0. Unscaled 100 at scale 0
    // strips to 1E+2 (scale -2) and becomes 100.0.
    val insulinAmount = this.amount.unscaledValue
    val insulinAmountScale = this.amount.scale
    val amount: BigDecimal =
        insulinAmount.toBigInteger().toBigDecimal(insulinAmountScale).stripTrailingZeros().let { bigDecimal ->
            if (bigDecimal.scale() <= 0) bigDecimal.setScale(1) else bigDecimal
        }

    val pumpBasalDelivery = PumpBasalDelivery(deliveredAmount = InsulinAmount(amount))

    PumpBasalDeliveryDataPoint(
        component = pumpBasalDeliveryImportComponent,
        startDateTime = startDateTime,
        endDateTime = endDateTime,
        sourceReference = sourceReference,
        data = pumpBasalDelivery,
    )
}

internal fun BasalDelivery.toSourceReference(): DeliveryTimeoutButtonClick {
    val id = this.id.value
    // Expected form: "<device type>/<serial number>/<reference>"
    val idParts = id.split("/", limit = 3)

    // With limit 3 the reference keeps any further slashes, so "ACI/123/a/b" gives serial 123 and
    // reference a/b. A first part other than ACI, or a missing serial or reference, throws
    // IllegalArgumentException.
    require(idParts.getOrNull(0) == "ACI") { "Unknown Pump device." }

    val deviceSource = SourceTypes.Pump.insight
    return DeliveryTimeoutButtonClick(
        source = deviceSource,
        sourceExternalId = idParts.getOrNull(1) ?: throw IllegalArgumentException("SerialNumber missing"),
        referenceId = idParts.getOrNull(2) ?: throw IllegalArgumentException("Reference missing"),
    )
}
