/*
 * Deletes enabled pump records from the device store when pump control no longer has their
 * pairing. It queries the store for enabled records of this pump class, then looks up each paired
 * pump in turn. Only NoSuchPumpException leads to deletion. Any other failure is rethrown and ends
 * the pass, so later records stay unchecked while earlier deletions remain.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight

import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.pumpcontrol.common.pumprepository.NoSuchPumpException
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl

public class InsightBondStorageSanitizer(
    private val deviceStore: DeviceStore,
    private val pumpControl: PumpControl
) {

    public suspend fun sanitize() {
        DeviceTraitOperation(
            deviceStore = deviceStore,
            traitClass = AccuChekInsight::class.java,
            predicate = {
                it.enabled
            }
        ).get().forEach { insight ->
            val result = pumpControl.runCatching {
                // runCatching captures the lookup's exception so its type can be checked instead
                // of it propagating at once.
                getPairedPump(insight.pumpId)
            }
            val exception = result.exceptionOrNull()
            if (exception != null) {
                when (exception) {
                    // Pump is no longer paired, so its store entry is removed
                    is NoSuchPumpException -> {
                        deletePumpFromStore(insight)
                    }
                    else -> {
                        throw exception
                    }
                }
            }
        }
    }

    private suspend fun deletePumpFromStore(insight: AccuChekInsight) {
        deviceStore.remove(insight.storeId)
    }

}
