/*
 * Coordinates multi-device usage warnings. When the main screen is shown, it moves to the IO
 * dispatcher and suspends until connectivity is reported. It then uploads the client installation
 * id if the user is authenticated and no upload has succeeded yet. After that it shows the initial
 * warning on the UI dispatcher when the pediatric claim feature is enabled, and reminder warnings
 * use the same feature check. The mitigation and card-dismissal flags pass straight through to the
 * pediatric mitigation store.
 */
package com.meldalio.logbook.common.multidevicedetection

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.multidevicedetection.ApplicationUsageService.AccountUsageType
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore
import com.meldalio.logbook.common.multidevicedetection.usecase.MultiDeviceInitialWarningUseCase
import com.meldalio.logbook.common.multidevicedetection.usecase.MultiDeviceInitialWarningUseCase.MainScreenShownCallback
import com.meldalio.logbook.common.multidevicedetection.usecase.ReminderWarningConfirmationUseCase
import com.meldalio.logbook.common.multidevicedetection.usecase.ReminderWarningConfirmationUseCase.ReminderWarningCallback
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

@Singleton
class MultiDeviceUsageDetector @Inject constructor(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val showInitialWarningIfNeeded: MultiDeviceInitialWarningUseCase,
    private val showReminderWarningIfNeeded: ReminderWarningConfirmationUseCase,
    private val appUsageService: ApplicationUsageService,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val userSessionProvider: UserSessionProvider,
    internal val dispatcherProvider: DispatcherProvider,
    private val pediatricMitigationStore: PediatricMitigationStore,
) {
    /**
     * Set only after storeClientAppInstallationId returns true, so a failed or skipped upload is
     * tried again on the next main screen event; clearCache resets it.
     */
    private var installationIdUploaded = false

    val accountUsageType: StateFlow<AccountUsageType>
        get() = showInitialWarningIfNeeded.accountUsageType

    var mitigationsEnabled: Boolean
        get() = pediatricMitigationStore.mitigationsEnabled
        set(value) {
            pediatricMitigationStore.mitigationsEnabled = value
        }

    var multiDeviceAccountCardDismissed: Boolean
        get() = pediatricMitigationStore.getMultiDeviceAccountCardDismissed()
        set(value) {
            pediatricMitigationStore.setMultiDeviceAccountCardDismissed(value)
        }

    val pediatricClaimEnabled
        get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEDIATRIC_CLAIM)

    /**
     * Uploads the installation id if possible, then shows the initial warning on the UI dispatcher
     */
    suspend fun onMainScreenShown(callback: MainScreenShownCallback) =
        withContext(dispatcherProvider.io) {
            // The initial warning runs whether the upload succeeds, fails or is skipped; only
            // connectivity holds it back.
            uploadInstallationIdIfPossible {
                withContext(dispatcherProvider.ui) {
                    showInitialWarningIfPediatricClaimEnabled(callback = callback)
                }
            }
        }

    /**
     * Shows the reminder warning if the pediatric claim is enabled
     */
    fun onReminderSet(callback: ReminderWarningCallback) {
        if (pediatricClaimEnabled) {
            showReminderWarningIfNeeded(callback)
        }
    }

    /**
     * Resetting the flag makes the next onMainScreenShown attempt the upload again, alongside
     * clearing the initial-warning use case's cached state.
     */
    fun clearCache() {
        installationIdUploaded = false
        showInitialWarningIfNeeded.clearCache()
    }

    /**
     * takeWhile lets values through only while disconnected, so collect returns at the first
     * connected value or when the flow completes.
     */
    private suspend fun awaitConnection() = connectivityStateProvider.connectivityStateFlow
        .takeWhile { !it.isConnected }
        .collect()

    private suspend fun ensureIsConnected(action: suspend () -> Unit) {
        // Checking the current value first skips collecting the flow entirely when already
        // connected.
        if (connectivityStateProvider.connectivityState.value.isConnected.not()) {
            awaitConnection()
        }
        action()
    }

    internal suspend fun showInitialWarningIfPediatricClaimEnabled(
        callback: MainScreenShownCallback,
    ) {
        if (pediatricClaimEnabled) {
            showInitialWarningIfNeeded(callback)
        }
    }

    private suspend fun uploadInstallationIdIfPossible(action: suspend () -> Unit) {
        ensureIsConnected {
            // An unauthenticated session skips the upload without setting the flag, so a later
            // call after authentication still uploads.
            if (!installationIdUploaded && userSessionProvider.isAuthenticated) {
                if (appUsageService.storeClientAppInstallationId()) {
                    installationIdUploaded = true
                }
            }
            action()
        }
    }
}
