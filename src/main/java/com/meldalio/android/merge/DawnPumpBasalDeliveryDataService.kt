/*
 * Saves basal deliveries by mapping each one to a pump basal delivery data point and inserting the
 * whole batch in one call. Points whose source reference already exists are skipped. An internal
 * storage error is logged as a non-fatal crash and returned as false.
 */
package com.meldalio.android.merge

import com.quanoto.rmf.dawn.InternalStorageException
import com.meldalio.dawn.SourceDuplicationBehavior
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.delivery.BasalDelivery
import com.meldalio.logbook.common.dawn.unsafe.UnsafeDawn
import com.meldalio.logbook.common.merge.pump.basaldelivery.PumpBasalDeliveryDataService
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class DawnPumpBasalDeliveryDataService @Inject constructor(
    private val dawn: UnsafeDawn,
) : PumpBasalDeliveryDataService {
    override suspend fun saveBasalDeliveries(
        device: SyncableDevice,
        basalDeliveries: List<BasalDelivery>,
    ): Boolean {
        try {
            // Mapping runs before the insert, so a malformed id throws IllegalArgumentException,
            // which this catch does not handle.
            dawn.insert(
                dataPoints = basalDeliveries.map { it.mapToPumpBasalDelivery() },
                sourceDuplicationBehavior = SourceDuplicationBehavior.SKIP_INSERT,
            )
            return true
        } catch (e: InternalStorageException) {
            Log.logNonFatalCrash(e)
            return false
        }
    }
}
