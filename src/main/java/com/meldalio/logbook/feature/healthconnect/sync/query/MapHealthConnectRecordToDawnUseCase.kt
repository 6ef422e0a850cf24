/*
 * Turns a Health Connect record into a Dawn UpsertDataPoint and handles steps records only. A
 * steps record becomes a Steps value under the import component. Its start and end times are
 * placed in their own zone offsets. It also gets a source reference built from the record's
 * metadata id and a meta set holding its HealthConnectExtra.
 */
package com.meldalio.logbook.feature.healthconnect.sync.query

import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Metadata
import com.meldalio.logbook.feature.healthconnect.sync.dawn.toHealthConnectExtra
import com.meldalio.monitoring.log.Log
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.SourceTypes
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps

class MapHealthConnectRecordToDawnUseCase {

    /**
     * Only StepsRecord records are mapped, and any other Record subtype throws. The caller chooses D, and
     * it is not checked against the record.
     */
    operator fun <R : Record, D : DataPointValue> invoke(record: R): UpsertDataPoint<*>? {
        return when (record) {
            is StepsRecord -> mapStepsRecord<D>(record)
            else -> throw IllegalArgumentException(
                "Unsupported record type: ${record.javaClass.simpleName}"
            )
        }
    }

    private fun <D : DataPointValue> mapStepsRecord(record: StepsRecord): UpsertDataPoint<*>? {
        val startZone = record.startZoneOffset
        val endZone = record.endZoneOffset
        // Both offsets are needed to build the zoned start and end times. A record missing either
        // one is reported as a non-fatal crash and yields null instead of a data point.
        if (startZone == null || endZone == null) {
            Log.logNonFatalCrash("Health Connect Record without zone offset: $record")
            return null
        }
        // count is a Long, and toInt keeps only its low 32 bits when the value is outside Int
        // range.
        return UpsertDataPoint(
            dawnComponent,
            record.startTime.atZone(startZone),
            record.endTime.atZone(endZone),
            record.metadata.toSourceReference(),
            Steps(record.count.toInt()),
            Meta(setOf(record.metadata.toHealthConnectExtra())),
        )
    }

    private companion object {

        /**
         * A single path with one IMPORT component, shared by every mapped data point.
         */
        val dawnComponent = ComponentPath(listOf(Component(Components.Feature.IMPORT, "")))

        fun Metadata.toSourceReference(): SourceReference =
            SourceReference(
                SourceTypes.Service.HealthConnect,
                "",
                id,
            )
    }
}
