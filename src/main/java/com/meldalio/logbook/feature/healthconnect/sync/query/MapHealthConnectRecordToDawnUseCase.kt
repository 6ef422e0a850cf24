package com.meldalio.logbook.feature.healthconnect.sync.query

import app.util2.UiUtils
import com.meldalio.logbook.feature.healthconnect.sync.dawn.toHealthConnectExtra
import com.meldalio.monitoring.log.Log
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.SourceTypes
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import data.source.UpsertDataPoint
import datamodel.Component
import datamodel.ComponentPath
import datamodel.DataPoint
import datamodel.SourceReference
import j6.l1_2
import j6.x1_2
import k6.c_2

class MapHealthConnectRecordToDawnUseCase {

    /**
     * Only x1_2 records are mapped, and any other l1_2 subtype throws. The caller chooses D, and
     * it is not checked against the record.
     */
    fun <R : l1_2, D : DataPoint> invoke(record: R): UpsertDataPoint<*>? {
        return when (record) {
            is x1_2 -> mapStepsRecord<D>(record)
            else -> throw IllegalArgumentException(
                "Unsupported record type: ${record.javaClass.simpleName}"
            )
        }
    }

    private fun <D : DataPoint> mapStepsRecord(record: x1_2): UpsertDataPoint<D>? {
        val startZone = record.b
        val endZone = record.d
        // Both zone offsets are needed to build zoned start and end times. A record lacking either
        // is reported as a non-fatal crash and skipped by returning null rather than assuming an
        // offset.
        if (startZone == null || endZone == null) {
            Log.logNonFatalCrash("Health Connect Record without zone offset: $record")
            return null
        }
        return UpsertDataPoint(
            identity = dawnComponent,
            startsAt = record.a.atZone(startZone),
            endsAt = record.c.atZone(endZone),
            source = record.f.toSourceReference(),
            content = Steps(record.e.toInt()),
            meta = UiUtils.combineSources(record.f.toHealthConnectExtra()),
        )
    }

    private companion object {

        /**
         * Every steps data point shares this single-component identity.
         */
        val dawnComponent = ComponentPath(arrayOf(Component(Components.MeldaLio.Feature.PAIRING, "")).toList())

        /**
         * The table is left empty, so only the system and the uuid identify the source.
         */
        fun c_2.toSourceReference(): SourceReference =
            SourceReference(
                system = SourceTypes.Service.healthConnect,
                table = "",
                uuid = b,
            )
    }
}
