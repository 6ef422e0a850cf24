/*
 * Publishes the CGM state string to a connected wearable and exposes whether a wearable with the
 * app is reachable. Each update wraps the string in a DataMap under the key wearCgmState and hands
 * it to the data client at the /value path. Availability comes from the wearable detector's flow,
 * not from update results.
 */
package com.meldalio.cgm.feature.status.statusupdater

import com.meldalio.cgm.common.currentstatus.WearUpdater
import com.meldalio.cgm.common.wear.Capability
import com.meldalio.cgm.common.wear.DataClient
import com.meldalio.cgm.common.wear.WearableDetector
import com.google.android.gms.wearable.DataMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultWearUpdate(
    private val dataClient: DataClient,
    wearableDetector: WearableDetector
) : WearUpdater {

    // A wearable counts as available as soon as at least one connected node has the app installed.
    override val wearableAvailable: Flow<Boolean> =
        wearableDetector.getConnectedAndInstalledFlow(
            Capability.WearableApp,
            true
        ).map { it.isNotEmpty() }

    override suspend fun update(state: String) {
        val data = DataMap().apply {
            putString("wearCgmState", state)
        }
        dataClient.putDataItem(
            "/value",
            data
        )
    }
}
