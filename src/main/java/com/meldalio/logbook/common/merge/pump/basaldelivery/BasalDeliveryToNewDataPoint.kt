/*
 * Converts a history-sync basal delivery into a new pump basal delivery data point, tagged with a
 * shared import component path and a source reference parsed from the delivery id. Ids that can't
 * be parsed make the whole mapping throw IllegalArgumentException.
 */
package com.meldalio.logbook.common.merge.pump.basaldelivery

import com.meldalio.datatype.number.unscaledValue
import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.Decimal
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.SourceTypes
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmount
import com.quanoto.rmf.dawn.registry.generated.medication.insulin.PumpBasalDelivery
import com.meldalio.historysync.basal.delivery.BasalDelivery

val pumpBasalDeliveryImportComponent = ComponentPath(
    Component(
        Components.Feature.IMPORT,
        "",
    ),
)

/**
 * The amount keeps its exact value as unscaled digits plus scale, so 1.25 becomes 125 with scale
 * 2.
 */
fun BasalDelivery.mapToPumpBasalDelivery(): NewDataPoint<PumpBasalDelivery> =
    NewDataPoint(
        pumpBasalDeliveryImportComponent,
        startTime.toZonedDateTime(),
        plannedEndTime.toZonedDateTime(),
        toSourceReference(),
        PumpBasalDelivery(
            InsulinAmount(
                Decimal(amount.unscaledValue, amount.scale),
            ),
        ),
    )

/**
 * With limit 3, any further slashes stay in the reference, so "ACI/123/a/b" splits into "ACI",
 * "123" and "a/b".
 */
fun BasalDelivery.toSourceReference(): SourceReference {
    // Id format: "<device>/<serial number>/<reference>"
    val idSplit = id.value.split("/", limit = 3)

    return when (idSplit.getOrNull(0)) {
        "ACI" -> {
            // "ACI/123" has no third segment and fails with "Reference missing".
            SourceReference(
                SourceTypes.Pump.Insight,
                idSplit.getOrNull(1) ?: throw IllegalArgumentException("SerialNumber missing"),
                idSplit.getOrNull(2) ?: throw IllegalArgumentException("Reference missing"),
            )
        }

        else -> {
            throw IllegalArgumentException("Unknown Pump device.")
        }
    }
}
