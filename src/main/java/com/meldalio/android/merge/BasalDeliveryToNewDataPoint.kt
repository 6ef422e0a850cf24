/*
 * Converts a history-sync basal delivery into a new pump basal delivery data point. Each point
 * gets a fixed import component and a source reference parsed from the delivery's id. Start and
 * planned end times become zoned times, and the amount's unscaled value and scale pass into a
 * Decimal unchanged, so no rounding occurs.
 */
package com.meldalio.android.merge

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

val pumpBasalDeliveryImportComponent: ComponentPath =
    ComponentPath(Component(Components.MeldaLio.Feature.Import.IMPORTPUMP, "", "import"))

fun BasalDelivery.mapToPumpBasalDelivery(): NewDataPoint<PumpBasalDelivery> = NewDataPoint(
    component = pumpBasalDeliveryImportComponent,
    fromTime = startTime.toZonedDateTime(),
    toTime = plannedEndTime.toZonedDateTime(),
    sourceReference = this.toSourceReference(),
    content = PumpBasalDelivery(
        insulinDelivered = InsulinAmount(
            doses = Decimal(
                unscaledValue = amount.unscaledValue,
                scale = amount.scale,
            ),
        ),
    ),
)

// The id has the form "<device>/<serial number>/<reference>".
internal fun BasalDelivery.toSourceReference(): SourceReference {
    // With limit 3, any further slashes stay inside the reference: "ACI/123/a/b" yields "ACI",
    // "123" and "a/b".
    val ids = id.value.split("/", limit = 3)
    // Only the ACI prefix maps to a source type; any other or absent prefix throws.
    val pumpType = when (ids.getOrNull(0)) {
        "ACI" -> SourceTypes.Pump.insight
        else -> throw IllegalArgumentException("Unknown Pump device.")
    }
    // A missing serial number or reference throws IllegalArgumentException through requireNotNull.
    return SourceReference(
        source = pumpType,
        sourceId = requireNotNull(ids.getOrNull(1)) { "SerialNumber missing" },
        sourceUniqueId = requireNotNull(ids.getOrNull(2)) { "Reference missing" },
    )
}
