/*
 * Turns device measurement events into upsert data points. Scale events go to the weight mapper
 * and blood pressure events go to the blood pressure mapper. Each point gets a source reference
 * built from the device serial number, a fixed source type per event kind, and a reference of the
 * form prefix, slash, UTC time. Callers go through invoke so the member extensions are in scope.
 */
package com.meldalio.logbook.common.funnels.dawn

import com.meldalio.bluecandy.and.measurement.MeasurementDataEvent
import com.meldalio.logbook.common.bloodpressuremonitor.api.dataconnection.measurement.BloodPressureMeasurementDataEvent
import com.meldalio.logbook.common.bodyweightscale.api.dataconnection.measurement.WeightScaleMeasurementDataEvent
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.dawn.registry.generated.SourceTypes
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.datapoint.SourceType
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class DawnMapper {
    /**
     * Second precision with no zone suffix, so a time of 08:30:15.7 UTC renders as ...T08:30:15
     * and the fraction is dropped.
     */
    internal val formatter = DateTimeFormatter
        .ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        .withZone(ZoneOffset.UTC)

    // Runs the block with this mapper as receiver, so its member extensions are available
    internal operator fun invoke(block: DawnMapper.() -> Iterable<UpsertDataPoint<*>>): Iterable<UpsertDataPoint<*>> =
        block(this)

    /**
     * Keeps the input order and size, using the same device for every event.
     */
    internal fun List<MeasurementDataEvent>.mapToDataPoints(device: Device): List<UpsertDataPoint<*>> =
        this.map { mapToDataPoint(it, device) }

    @Suppress("MagicNumber")
    private fun mapToDataPoint(
        event: MeasurementDataEvent,
        device: Device
    ): UpsertDataPoint<*> {
        return when (event) {
            is WeightScaleMeasurementDataEvent -> {
                event.map(
                    event.createSourceReference(
                        device,
                        SourceTypes.Scale.UC352BLE,
                        prefix = "bodyWeight"
                    )
                )
            }

            is BloodPressureMeasurementDataEvent -> {
                event.map(
                    event.createSourceReference(
                        device,
                        SourceTypes.Bpm.UA651BLE,
                        prefix = "bloodPressure"
                    )
                )
            }

            else -> {
                // Any other event type throws IllegalStateException, which stops the mapping of
                // the whole list.
                error("MeasurementDataEvent must be of type WeightScale or BloodPressure.")
            }
        }
    }

    internal fun MeasurementDataEvent.createSourceReference(
        device: Device,
        sourceType: SourceType,
        prefix: String
    ): SourceReference {
        val serialNumber = device.serialNumber
        // The serial number becomes the source instance, and a missing one throws
        // IllegalArgumentException.
        requireNotNull(serialNumber) { "The device serial number must be provided." }

        // The reference reads like bodyWeight/ followed by the formatted time, and a missing
        // timestamp throws IllegalArgumentException.
        return SourceReference(
            type = sourceType,
            instance = serialNumber,
            reference = prefix + "/" +
                requireNotNull(timeStamp) { "A valid measurement time must be provided." }
                    .let(formatter::format)
        )
    }
}
