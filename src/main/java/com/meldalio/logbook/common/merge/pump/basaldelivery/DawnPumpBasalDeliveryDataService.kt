/*
 * Maps every basal delivery to a Dawn data point and upserts the list in one call, returning true.
 * Only InternalStorageException is logged as a non-fatal crash and turned into false, while
 * mapping failures from malformed ids propagate.
 */
package com.meldalio.logbook.common.merge.pump.basaldelivery

import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.delivery.BasalDelivery
import com.meldalio.monitoring.log.Log
import com.quanoto.rmf.dawn.InternalStorageException
import dawnstore.DawnStorage

internal class DawnPumpBasalDeliveryDataService(
    private val dawn: DawnStorage,
) : PumpBasalDeliveryDataService {

    override suspend fun saveBasalDeliveries(device: SyncableDevice, basalDeliveries: List<BasalDelivery>): Boolean = try {
        val pumpBasalDeliveries = basalDeliveries.map { it.mapToPumpBasalDelivery() }
        dawn.upsert(pumpBasalDeliveries)
        true
    } catch (e: InternalStorageException) {
        Log.logNonFatalCrash(e)
        false
    }
}
