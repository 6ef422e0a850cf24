/*
 * Invoking it calls syncAll on the historySync of the PumpHubViewModel given at construction.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import kotlinx.coroutines.CoroutineScope

internal class SyncAllHistory(
    private val model: PumpHubViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.historySync.syncAll()
    }
}
