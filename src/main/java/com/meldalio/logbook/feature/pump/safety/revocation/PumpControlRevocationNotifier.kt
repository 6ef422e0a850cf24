/*
 * Reacts to each emission of the pump control usage map on the IO scope. A disabled type that
 * matches the stored pump and is not yet acknowledged triggers the revocation warning. An enabled
 * type clears its acknowledgement and, if it is the stored pump, takes the warning down. The
 * warningShown flag is read and written under lock, which keeps at most one warning open across
 * concurrent emissions.
 */
package com.meldalio.logbook.feature.pump.safety.revocation

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class PumpControlRevocationNotifier @Inject constructor(
    private val connectedPumpStore: ConnectedPumpStore,
    private val storage: PumpRevocationChangeAcknowledgementStorage,
    private val coordinator: PumpControlDisabledUICoordinator,
    private val pumpControlUsage: PumpControlUsage,
    private val ioCoroutineScope: IoCoroutineScope,
) {
    private val lock = Any()
    private var warningShown = false

    fun init() {
        pumpControlUsage.enabled
            .onEach { enabledMap ->
                enabledMap.forEach { (pumpType, enabled) ->
                    togglePumpType(pumpType, enabled)
                }
            }
            .launchIn(ioCoroutineScope)
    }

    private fun togglePumpType(pumpType: PumpType, enabled: Boolean) {
        if (enabled) {
            // Cleared even for a type that is not stored, so a later revocation of that type warns
            // again.
            storage.clearAcknowledgedRevocation(pumpType)
            if (isConnected(pumpType)) {
                hideWarning()
            }
        } else {
            if (isConnected(pumpType) && !storage.isRevocationAcknowledged(pumpType)) {
                displayWarning(pumpType)
            }
        }
    }

    private fun displayWarning(pumpType: PumpType) {
        synchronized(lock) {
            // warningShown is reset only by hideWarning, so after the user acknowledges, no new
            // warning appears until the type is enabled again.
            if (!warningShown) {
                coordinator.showMessageView(
                    onAcknowledgeRunnable = { storage.acknowledgeRevocation(pumpType) },
                )
                warningShown = true
            }
        }
    }

    private fun hideWarning() {
        synchronized(lock) {
            if (warningShown) {
                coordinator.closeDialog()
                coordinator.forceCloseWarning()
                warningShown = false
            }
        }
    }

    private fun isConnected(pumpType: PumpType): Boolean {
        val connectedPumps = (connectedPumpStore.savedDevices + connectedPumpStore.deactivatedDevices).toSet()
        // Two distinct devices throw IllegalArgumentException; with none, typeId is null and the
        // result is false.
        require(connectedPumps.size <= 1) { "Only one pump can be connected at a time" }
        val typeId = connectedPumps.firstOrNull()?.typeId
        return typeId != null && PumpType.fromId(typeId) == pumpType
    }
}
