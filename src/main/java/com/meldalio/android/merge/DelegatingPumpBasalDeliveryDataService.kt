package com.meldalio.android.merge

import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.delivery.BasalDelivery
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.merge.pump.basaldelivery.PumpBasalDeliveryDataService
import javax.inject.Inject

/**
 * Delegating PumpBasalDeliveryDataService that decides based on the
 * DAWN_IMPORT_SENSORMEASUREMENTS feature whether to save pump basal deliveries to the
 * dawn data store or to the sensor measurements data service.
 */
class DelegatingPumpBasalDeliveryDataService @Inject constructor(
    private val dawnPumpBasalDeliveryDataService: DawnPumpBasalDeliveryDataService,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val sensorMeasurementPumpBasalDeliveryDataService:
        SensorMeasurementPumpBasalDeliveryDataService,
) : PumpBasalDeliveryDataService {
    /**
     * Returns whatever the chosen service returns. A false result never falls back to the other
     * service.
     */
    override suspend fun saveBasalDeliveries(
        device: SyncableDevice,
        basalDeliveries: List<BasalDelivery>,
    ): Boolean {
        // The feature flag is read on every call, so toggling it switches the target without
        // recreating this service.
        return if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_IMPORT_SENSORMEASUREMENTS)) {
            dawnPumpBasalDeliveryDataService.saveBasalDeliveries(device, basalDeliveries)
        } else {
            sensorMeasurementPumpBasalDeliveryDataService
                .saveBasalDeliveries(device, basalDeliveries)
        }
    }
}
