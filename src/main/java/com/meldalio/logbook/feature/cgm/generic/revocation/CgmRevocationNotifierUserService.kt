/*
 * Shows or clears a warning for each CGM model in the device store, depending on whether that
 * model may still be used. start() combines foreground state, the signed-in user's CGM enablement
 * and the set of stored CGM devices, then drops repeated states. Each result, together with manual
 * refresh ticks, leads to one manageShutdownWarning call per model. That call either clears the
 * acknowledgement and hides the warning, or posts a notification and, in the foreground, a message
 * view. The user's acknowledgement is kept in storage so the warning is not shown again.
 */
package com.meldalio.logbook.feature.cgm.generic.revocation

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.cgm.api.CgmControlUsage
import com.meldalio.logbook.common.cgm.api.CgmDeviceModel
import com.meldalio.logbook.common.cgm.api.devicestore.CgmDevice
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@UserScope
class CgmRevocationNotifierUserService(
    private val appActivationObserver: AppActivationObserver,
    private val coordinator: CgmDisabledUICoordinator,
    private val deviceStore: DeviceStore,
    private val cgmControlUsage: CgmControlUsage,
    private val storage: CgmRevocationAcknowledgementStorage,
    private val userSessionProvider: UserSessionProvider,
    private val notificationHandler: CgmRevocationNotificationHandler,
) : UserServiceStart {
    /**
     * Makes each displayWarning and hideWarning run to the end before another starts, so their
     * notification and message-view steps do not interleave.
     */
    private val mutex = Mutex()
    /**
     * The notification is posted on every call; the message view is added only when showMessage is
     * true.
     */
    private suspend fun displayWarning(
        model: CgmDeviceModel,
        showMessage: Boolean,
    ) = mutex.withLock {
        notificationHandler.showNotification()
        if (showMessage) {
            coordinator.showMessageView(
                {
                    // Acknowledging here makes later checks skip this model until a reset clears
                    // it.
                    storage.acknowledgeRevocation(model)
                    coordinator.closeWarning()
                    notificationHandler.cancelNotification()
                },
                {
                    // Dismissing only closes the view, so the notification and the missing
                    // acknowledgement stay and the warning can appear again.
                    coordinator.closeWarning()
                },
            )
        }
    }

    private suspend fun hideWarning(closeMessage: Boolean) = mutex.withLock {
        notificationHandler.cancelNotification()
        if (closeMessage) {
            coordinator.closeWarning()
        }
    }

    /**
     * Reads the store again instead of relying on the combined snapshot, so a device removed in
     * the meantime gets no warning.
     */
    private suspend fun isInDeviceStore(model: CgmDeviceModel): Boolean {
        val models = deviceStore.devices().map { it.modelIdentifier }.filterIsInstance<CgmDeviceModel>()
        return model in models
    }

    /**
     * For example, with reset true and showWarning false, the acknowledgement is cleared and only
     * the notification is cancelled; with reset false the warning needs both a stored device and
     * no acknowledgement.
     */
    internal suspend fun manageShutdownWarning(
        model: CgmDeviceModel,
        reset: Boolean,
        showWarning: Boolean,
    ) {
        if (reset) {
            storage.clearAcknowledgedRevocation(model)
            hideWarning(showWarning)
        } else if (isInDeviceStore(model) && !storage.isRevocationAcknowledged(model)) {
            displayWarning(model, showWarning)
        }
    }

    /**
     * With one buffer slot and DROP_OLDEST, tryEmit never fails, and triggers fired in a burst
     * before collection collapse into one refresh.
     */
    private val internalRefreshFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private val manualRefreshFlow = internalRefreshFlow.asSharedFlow()

    /**
     * Suspends for as long as the collection runs.
     */
    override suspend fun start() {
        val tmpAppActivationObserver = appActivationObserver
        val tmpCgmControlUsage = cgmControlUsage
        val tmpDeviceStore = deviceStore
        // combine emits only after every source has a value, so nothing happens before the first
        // authenticated session supplies enablement.
        combine(
            tmpAppActivationObserver.foregroundChanges,
            userSessionProvider.userSession.flatMapLatest { session ->
                if (session.isAuthenticated) tmpCgmControlUsage.enabled else emptyFlow()
            },
            tmpDeviceStore.devicesFlow.map { devices ->
                devices.filterIsInstance<CgmDevice>()
            }.distinctUntilChanged().map { devices ->
                devices.toSet()
            },
        ) { activation, _, devices ->
            // Per CGM model in the device store: whether the model may still be used.
            activation to devices.mapNotNull { it.modelIdentifier as? CgmDeviceModel }.associateWith { tmpCgmControlUsage.isEnabledFor(it) }
        }.distinctUntilChanged()
            // Emit once up front so the checks run without waiting for a manual trigger.
            .combine(manualRefreshFlow.onStart { emit(Unit) }) { pair, _ ->
                pair
            }
            .collect { (activation, revocation) ->
                // Resets run first so they cannot hide a warning shown for another model.
                revocation.entries.sortedByDescending { it.value }.forEach { (model, revoked) ->
                    manageShutdownWarning(
                        model = model,
                        reset = revoked,
                        showWarning = activation,
                    )
                }
            }
    }

    /**
     * Not suspending; it repeats the checks with the latest combined state.
     */
    fun manualTrigger() {
        internalRefreshFlow.tryEmit(Unit)
    }
}
