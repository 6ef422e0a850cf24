/*
 * Shows a warning when pump control is turned off for the type of the currently connected pump,
 * and closes it when that type is turned back on. Only while the app is in the foreground with an
 * authenticated session are the per-type enabled flags from pumpControlUsage followed, and each
 * entry goes through togglePumpType. A warning is skipped if the user has already acknowledged
 * that revocation, which the callback passed to the coordinator records. A mutex guards
 * warningShown so that only one warning is open at a time.
 */
package com.meldalio.logbook.feature.pump.generic.revocation

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.common.pump.api.devicestore.PumpDevice
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PumpControlRevocationNotifierAppService(
    private val appActivationObserver: AppActivationObserver,
    private val coordinator: PumpControlDisabledUICoordinator,
    private val deviceStore: DeviceStore,
    internal val pumpControlUsage: PumpControlUsage,
    private val storage: PumpRevocationChangeAcknowledgementStorage,
    private val userSessionProvider: UserSessionProvider,
) : AppService {
    private val mutex = Mutex()
    /**
     * Read and written only under mutex. A second disabled type cannot open another warning while
     * one is already shown.
     */
    private var warningShown = false

    private suspend fun displayWarning(pumpType: PumpType): Unit = mutex.withLock {
        if (warningShown) {
            return
        }

        coordinator.showMessageView(
            {
                // Runs whenever the coordinator invokes this callback, marking this type's
                // revocation as acknowledged so it is not shown again.
                storage.acknowledgeRevocation(pumpType)
            },
        )

        warningShown = true
    }

    private suspend fun hideWarning(): Unit = mutex.withLock {
        if (!warningShown) {
            return
        }

        coordinator.closeDialog()
        coordinator.forceCloseWarning()
        warningShown = false
    }

    private suspend fun isConnected(pumpType: PumpType): Boolean {
        val pumpDevices = deviceStore.devices()
            .filterIsInstance<PumpDevice>()

        // Throws if the store holds more than one PumpDevice, and the exception leaves
        // togglePumpType and ends the collect in start.
        require(pumpDevices.size <= 1) { "Only one pump can be connected at a time" }
        // If no pump is stored, the chain yields null, so the result is false.
        return pumpDevices.firstOrNull()?.modelIdentifier?.id?.let { PumpType.fromId(it) } == pumpType
    }

    internal suspend fun togglePumpType(pumpType: PumpType, enabled: Boolean) {
        if (enabled) {
            // Cleared even when this pump isn't connected, so a later disable warns again.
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

    override suspend fun start() {
        combine(
            appActivationObserver.foregroundChanges,
            userSessionProvider.userSession,
        ) { foreground, userSession ->
            foreground && userSession.isAuthenticated
        }.flatMapLatest { isForegroundAndAuthenticated ->
            if (isForegroundAndAuthenticated) {
                pumpControlUsage.enabled
            } else {
                // flatMapLatest cancels the enabled collection when the app goes to the background
                // or the user logs out. emptyFlow then emits nothing, so no toggles run.
                emptyFlow()
            }
        }.collect { enabledPumpTypes ->
            enabledPumpTypes.forEach { (pumpType, enabled) ->
                togglePumpType(
                    pumpType = pumpType,
                    enabled = enabled,
                )
            }
        }
    }
}
