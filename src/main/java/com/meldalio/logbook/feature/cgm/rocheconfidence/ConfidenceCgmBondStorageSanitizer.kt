/*
 * Prunes enabled Roche Confidence CGM entries from the device store when the CGM layer does not
 * report them as paired. sanitize probes each entry with getPairedCgm; only a NoSuchCgmException
 * leads to removal, and any other failure is rethrown, ending the loop before later entries are
 * checked.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence

import com.meldalio.cgm.common.cgmrepository.NoSuchCgmException
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceCgm
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.filter

class ConfidenceCgmBondStorageSanitizer(
    private val deviceStore: DeviceStore,
    private val cgm: CgmGroundControl,
) {
    suspend fun sanitize() {
        // Disabled entries are filtered out here, so they are never probed or removed.
        deviceStore
            .filter<RocheConfidenceCgm> { it.enabled }
            .get()
            .forEach { confidenceCgm ->
                runCatching {
                    cgm.getPairedCgm(confidenceCgm.cgmId)
                }.onFailure {
                    // Stored CGMs that are not known as paired are removed from the device store.
                    if (it is NoSuchCgmException) {
                        deleteCgmFromStore(confidenceCgm)
                    } else {
                        throw it
                    }
                }
            }
    }

    private suspend fun deleteCgmFromStore(confidenceCgm: RocheConfidenceCgm) {
        // Removal uses the store key storeId, while the pairing lookup uses cgmId.
        deviceStore.remove(confidenceCgm.storeId)
    }
}
