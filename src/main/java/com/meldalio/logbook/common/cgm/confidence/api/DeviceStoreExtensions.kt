/*
 * Returns the first device in the store that is a RocheConfidenceCgm, else null.
 */
package com.meldalio.logbook.common.cgm.confidence.api

import com.meldalio.logbook.common.devicestore.api.DeviceStore

suspend fun DeviceStore.findPairedConfidenceCgm(): RocheConfidenceCgm? {
    return devices().filterIsInstance<RocheConfidenceCgm>().firstOrNull()
}
