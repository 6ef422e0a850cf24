/*
 * Watches, per pump type, whether pump control is enabled or discontinued, and shows a warning or
 * silently unpairs the pump. It does this only while the app is in the foreground and the user
 * session is authenticated. start builds that gated, debounced flow and calls togglePumpType for
 * every entry in the enabled map. togglePumpType acts only when the stored pump matches the type,
 * and it consults stored acknowledgements to decide between warning, unpairing or doing nothing.
 * displayWarning and hideWarning share currentWarning under a mutex, so a change of warning kind
 * closes the previous view first.
 */
package com.meldalio.logbook.feature.pump.generic.revocation

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.common.pump.api.devicestore.PumpDevice
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.feature.pump.accuchekinsight.InsightPumpDeviceRemover
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.sync.Mutex

@UserScope
class PumpControlRevocationNotifierUserService(
    private val appActivationObserver: AppActivationObserver,
    private val coordinator: PumpControlDisabledUICoordinator,
    private val deviceStore: DeviceStore,
    private val pumpControlUsage: PumpControlUsage,
    private val storage: PumpRevocationChangeAcknowledgementStorage,
    private val userSessionProvider: UserSessionProvider,
    private val insightPumpDeviceRemover: InsightPumpDeviceRemover,
) : UserServiceStart {

    companion object {
        private const val PUMP_STATE_DEBOUNCE_MS = 100L
    }

    enum class WarningType { REGULAR, DISCONTINUED }

    /**
     * Holds the kind of warning last shown, or null when none; it is read and written only while
     * mutex is held.
     */
    private var currentWarning: WarningType? = null
    private val mutex = Mutex()

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun start() {
        // When the gate turns false, flatMapLatest cancels the pump flows and emptyFlow emits
        // nothing, so no warning is shown or hidden until the app is active again.
        combine(
            appActivationObserver.foregroundChanges,
            userSessionProvider.userSession,
        ) { foreground, session -> foreground && session.isAuthenticated }
            .flatMapLatest { active ->
                if (active) {
                    // Debounce merges enabled and discontinued updates arriving within 100 ms into
                    // one pair, so a type whose flags change together is judged once with the
                    // final values.
                    combine(
                        pumpControlUsage.enabled,
                        pumpControlUsage.isDiscontinued,
                    ) { enabled, discontinued -> enabled to discontinued }
                        .debounce(PUMP_STATE_DEBOUNCE_MS)
                } else {
                    emptyFlow()
                }
            }.collect { (enabledMap, discontinuedMap) ->
                enabledMap.forEach { (type, enabled) ->
                    togglePumpType(type, enabled, discontinuedMap[type] == true)
                }
            }
    }

    /**
     * Discontinued matters only when enabled is false; for example, enabled false with
     * discontinued true and an acknowledged discontinuation unpairs the pump instead of warning
     * again.
     */
    internal suspend fun togglePumpType(
        type: PumpType,
        enabled: Boolean,
        discontinued: Boolean,
    ) {
        if (enabled) {
            // Both acknowledgements are cleared before the connection check, so a later revocation
            // or discontinuation warns again even if this type is not the connected pump.
            storage.clearAcknowledgedRevocation(type)
            storage.clearAcknowledgedDiscontinuation(type)
            if (!isConnected(type)) return
            // Hides whatever warning is shown, regardless of which type raised it.
            hideWarning()
        } else if (discontinued) {
            if (!isConnected(type)) return
            if (storage.isDiscontinuationAcknowledged(type)) {
                silentUnpair(type)
            } else {
                displayWarning(type, true)
            }
        } else {
            if (!isConnected(type)) return
            // An acknowledged revocation suppresses the warning until the type is enabled again,
            // which clears it.
            if (storage.isRevocationAcknowledged(type)) return
            displayWarning(type, false)
        }
    }

    private suspend fun displayWarning(type: PumpType, discontinued: Boolean) {
        mutex.lock()
        try {
            val new = if (discontinued) WarningType.DISCONTINUED else WarningType.REGULAR
            // Returning early for the same kind stops repeated emissions from reopening the view;
            // finally still unlocks the mutex.
            if (currentWarning == new) return
            if (currentWarning != null) {
                coordinator.closeDialog()
                coordinator.forceCloseWarning()
            }
            if (discontinued) {
                // The callback stores the acknowledgement, so the next disabled emission for this
                // type unpairs instead of warning.
                coordinator.showDiscontinuedMessageView {
                    storage.acknowledgeDiscontinuation(type)
                }
            } else {
                coordinator.showMessageView {
                    storage.acknowledgeRevocation(type)
                }
            }
            currentWarning = new
        } finally {
            mutex.unlock()
        }
    }

    private suspend fun hideWarning() {
        mutex.lock()
        try {
            if (currentWarning == null) return
            coordinator.closeDialog()
            coordinator.forceCloseWarning()
            currentWarning = null
        } finally {
            mutex.unlock()
        }
    }

    /**
     * True only when the single stored PumpDevice maps to type; no pump gives false, and more than
     * one pump makes require throw IllegalArgumentException.
     */
    private suspend fun isConnected(type: PumpType): Boolean = deviceStore.devices()
        .filterIsInstance<PumpDevice>()
        .also {
            require(it.size <= 1) { "Only one pump can be connected at a time" }
        }.firstOrNull()?.modelIdentifier?.id?.let { PumpType.fromId(it) == type } ?: false

    private suspend fun silentUnpair(type: PumpType) {
        // singleOrNull yields null, and nothing is removed, when zero or several stored pumps
        // match this type.
        val device = deviceStore.devices()
            .filterIsInstance<PumpDevice>()
            .singleOrNull { PumpType.fromId(it.modelIdentifier.id) == type }
            ?: return
        try {
            insightPumpDeviceRemover.remove(device)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Unpairing failures are ignored and not surfaced to the user
        }
    }
}
