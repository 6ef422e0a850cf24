package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.quanoto.rmf.dawn.Dawn
import com.meldalio.dawn.SourceDuplicationBehavior
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.merge.cgm.measurement.CgmMeasurementsDataService

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DawnCgmMeasurementDataService @Inject constructor(
    private val dawn: Dawn,
) : CgmMeasurementsDataService {
    /**
     * Inserts all entries in one call to dawn, each mapped with the shared creator component. With
     * SKIP_INSERT, points from a source that is already stored are skipped rather than treated as
     * a failure.
     */
    override suspend fun saveMeasurements(deviceId: DeviceId, entries: List<CgmMeasurement>): Boolean {
        dawn.insert(
            points = entries.map { it.mapToCgmMeasurement(CGMImportCreatorComponent) },
            sourceDuplicationBehavior = SourceDuplicationBehavior.SKIP_INSERT
        )
        // True is returned whenever insert returns without throwing. No other outcome is reported.
        return true
    }

   companion object {
        /**
         * A single ComponentPath is built once and shared across the module, so every saved
         * measurement is tagged with the same import component.
         */
        internal val CGMImportCreatorComponent =
            ComponentPath(Component(Components.MeldaLio.Feature.Import.IMPORTCGM, ""))
   }
}
