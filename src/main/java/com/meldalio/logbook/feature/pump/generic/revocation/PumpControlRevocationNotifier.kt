/*
 * Shows or hides a pump-control warning as per-pump-type enabled flags change, but only for the
 * pump type that is currently connected. init collects the pumpControlUsage.enabled flow on the IO
 * scope and sends each (type, enabled) entry to togglePumpType. togglePumpType checks the device
 * store and the acknowledgement storage, then calls displayWarning or hideWarning. Those two share
 * the warningShown flag under one lock, so at most one warning is open at a time. The view's
 * callback passes the type to storage.acknowledgeRevocation, and togglePumpType skips the warning
 * while storage reports that type as acknowledged.
 */
package com.meldalio.logbook.feature.pump.generic.revocation

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.common.pump.api.devicestore.PumpDevice
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class PumpControlRevocationNotifier @Inject constructor(
    private val deviceStore: DeviceStore,
    private val storage: PumpRevocationChangeAcknowledgementStorage,
    private val coordinator: PumpControlDisabledUICoordinator,
    private val pumpControlUsage: PumpControlUsage,
    private val ioCoroutineScope: IoCoroutineScope,
) {
    /**
     * Guarded by lock. Repeated disabled emissions open no second view, and hideWarning does
     * nothing when no view is open.
     */
    private var warningShown = false
    private val lock = Object()

    private fun displayWarning(pumpType: PumpType) {
        synchronized(lock) {
            if (!warningShown) {
                coordinator.showMessageView {
                    storage.acknowledgeRevocation(pumpType)
                }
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
        val connectedPumps = deviceStore.devicesBlocking().filterIsInstance<PumpDevice>()
        // More than one PumpDevice throws IllegalArgumentException. The exception leaves onEach
        // and ends the collector started in init.
        require(connectedPumps.size <= 1) { "Only one pump can be connected at a time" }
        val connectedPump = connectedPumps.singleOrNull() ?: return false

        // When no pump is connected or it has no model id, the result is false, so nothing is
        // shown or hidden.
        val connectedModelId = connectedPump.modelIdentifier?.id ?: return false
        val connectedType = PumpType.fromId(connectedModelId)
        return connectedType == pumpType
    }

    /**
     * Enabling clears the acknowledgement first, so disabling the type again later shows the
     * warning again.
     */
    private fun togglePumpType(pumpType: PumpType, enabled: Boolean) {
        if (enabled) {
            storage.clearAcknowledgedRevocation(pumpType)
            if (isConnected(pumpType)) {
                hideWarning()
            }
        } else {
            // For example, a type that is disabled, connected and unacknowledged opens the warning
            // once; a repeat of the same emission is ignored because warningShown is true.
            if (isConnected(pumpType) && !storage.isRevocationAcknowledged(pumpType)) {
                displayWarning(pumpType)
            }
        }
    }

    /**
     * Each call launches another collector on ioCoroutineScope.
     */
    fun init() {
        pumpControlUsage.enabled
            .onEach { entries ->
                entries.forEach { (type, enabled) ->
                    togglePumpType(type, enabled)
                }
            }
            .launchIn(ioCoroutineScope)
    }
}
