/*
 * Logs the user out by unregistering from the backend, then stopping background work and wiping
 * the locally stored user data. The entry point, invoke, checks that the session is authenticated
 * or invalidated, asks the device-token and session use cases to unregister, cancels in-flight
 * HTTP calls, runs the local cleanup sequence and finally resets tracking. The cleanup is ordered:
 * workers, reminders and sync are stopped and the log-entry queue is drained before databases,
 * Realm and preferences are deleted. Most steps are wrapped so that a failure is logged as a
 * non-fatal crash and the sequence continues, but unwrapped steps abort the rest on error.
 */
package com.meldalio.logbook.logout

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebStorage

import androidx.core.app.NotificationManagerCompat

import com.meldalio.android.boluscalculator.BolusCalculator3
import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.dao.SensorMeasurementDAO
import com.meldalio.android.preferences.PreferencesHelperCore
import com.meldalio.android.track.Track
import com.meldalio.android.util.RealmInstanceCache
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager
import com.meldalio.common.avatar.AvatarStore
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.bundle.BundleInfoStore
import com.meldalio.logbook.common.coach.CoachStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.historysyncstorage.resetHistorySyncDB
import com.meldalio.logbook.common.imageloader.WipeImageLoaderCacheUseCase
import com.meldalio.logbook.common.io.ImageFileService
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.logout.LogoutUseCase
import com.meldalio.logbook.common.multidevicedetection.AccountUsageModeCache
import com.meldalio.logbook.common.network.factory.SharedOkHttpClient
import com.meldalio.logbook.common.notification.devicetoken.UnregisterAndDeleteDeviceTokenUseCase
import com.meldalio.logbook.common.prosource.ProSubscriptionStorage
import com.meldalio.logbook.common.reminder.ReminderEvent
import com.meldalio.logbook.common.reminder.ReminderService
import com.meldalio.logbook.common.rpc.api.RPC
import com.meldalio.logbook.common.rpc.api.key.KeyHolder
import com.meldalio.logbook.common.rpc.api.utils.RPCStatus
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.usecase.InvalidateTokenAndDeleteSessionUseCase
import com.meldalio.logbook.common.userdatadownload.UserDataDownloadService
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.ClearRemotePatientMonitoringDataUseCase
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RPMEnabledUseCase
import com.meldalio.logbook.feature.ignorebatteryoptimization.store.IgnoredBatteryOptimizationSuggestionStore
import com.meldalio.logbook.feature.pen.ralnenex.cards.RalneNexSyncCardStateProvider
import com.meldalio.logbook.feature.report.worker.ReportDownloadWorkerService
import com.meldalio.logbook.features.google.fit.core.GoogleFitService
import com.meldalio.logbook.integration.device.UnpairAndRemoveAllDevicesUseCase
import com.meldalio.logbook.more.rpmcontentstate.RpmContentStateProvider
import com.meldalio.monitoring.log.Log

import io.realm.Realm
import io.realm.kotlin.executeTransactionAwait

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext

/**
 * All collaborators are injected; the SyncScope-named scope is the one whose child jobs are
 * cancelled before the history sync database is reset.
 */
class DefaultLogoutUseCase @Inject constructor(
    private val accountUsageModeCache: AccountUsageModeCache,
    private val avatarStore: AvatarStore,
    private val bundleInfoStore: BundleInfoStore,
    private val clearRemotePatientMonitoringData: ClearRemotePatientMonitoringDataUseCase,
    private val context: Context,
    private val coachStore: CoachStore,
    private val dataService: DataService,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val dismissedCardsStore: DismissedCardsStore,
    private val dispatcherProvider: DispatcherProvider,
    private val enabledFeatureStore: EnabledFeatureStore,
    private val googleFitService: GoogleFitService,
    private val ignoredBatteryOptimizationSuggestionStore: IgnoredBatteryOptimizationSuggestionStore,
    private val imageFileService: ImageFileService,
    private val invalidateTokenAndDeleteSession: InvalidateTokenAndDeleteSessionUseCase,
    private val logEntryPersistenceService: LogEntryPersistenceService,
    private val proSubSubscriptionStorage: ProSubscriptionStorage,
    private val realmInstanceCache: RealmInstanceCache,
    private val reminderService: ReminderService,
    private val reportDownloadWorkerService: ReportDownloadWorkerService,
    private val rpc: RPC,
    private val rpcKeyHolder: KeyHolder,
    private val rpcStatus: RPCStatus,
    private val rpmContentStateProvider: RpmContentStateProvider,
    private val rpmEnabledUseCase: RPMEnabledUseCase,
    private val sensorMeasurementRepository: SensorMeasurementDAO,
    private val sharedOkHttpClient: SharedOkHttpClient,
    private val syncCoordinator: SyncCoordinator,
    @Named("SyncScope") private val syncScope: IoCoroutineScope,
    private val unpairAndRemoveAllDevicesUseCase: UnpairAndRemoveAllDevicesUseCase,
    private val unregisterAndDeleteDeviceToken: UnregisterAndDeleteDeviceTokenUseCase,
    private val userDataDownloadService: UserDataDownloadService,
    private val userPreferences: UserPreferences,
    private val userSessionProvider: UserSessionProvider,
    private val userStore: UserStore,
    private val wipeImageLoaderCache: WipeImageLoaderCacheUseCase,
    private val ralneNexSyncCardStateProvider: RalneNexSyncCardStateProvider,
) : LogoutUseCase {

    // unregisterFromBackend is passed only to the two backend-facing use cases, so the local wipe
    // and tracking reset happen whether it is true or false.
    override suspend fun invoke(unregisterFromBackend: Boolean) {
        withContext(dispatcherProvider.default) {
            // Runs before any side effect, so a call in any other session state throws and leaves
            // every store untouched.
            checkUserSessionState()

            // Both use cases return a Result, so a failure, for example a network error, is only
            // logged and logout still proceeds to the local wipe.
            unregisterAndDeleteDeviceToken.invoke(unregisterFromBackend)
                .onFailure { Log.logNonFatalCrash(error = it) }
            invalidateTokenAndDeleteSession.invoke(unregisterFromBackend)
                .onFailure { Log.logNonFatalCrash(error = it) }
            // Done after the token and session calls so their own requests are not cancelled, and
            // before the wipe so no response arrives into cleared stores.
            sharedOkHttpClient.cancelAllCalls()

            cancelAllLocalWorkAndClearAllLocalData()

            // Tracking is reset last so the logout event is still sent under the current session.
            Track.Session.logout()
            Track.reset()
        }
    }

    // check throws IllegalStateException with the given message; for example, a second logout
    // after the session has already left both states fails here.
    private fun checkUserSessionState() {
        val userSessionState = userSessionProvider.userSession.value
        check(
            userSessionState is UserSession.Authenticated ||
                userSessionState is UserSession.InvalidatedAuthentication,
        ) { "need to be authenticated or invalidated to logout" }
    }

    // Steps without runCatching, such as unpairing devices, clearing monitoring data or stopping
    // the monitoring use case, propagate their exception and skip every later step. Note that
    // runCatching also catches CancellationException, so cancelling the caller does not stop a
    // wrapped step's failure from being swallowed.
    private suspend fun cancelAllLocalWorkAndClearAllLocalData() {
        userDataDownloadService.cancelWork()
        reportDownloadWorkerService.cancelWork()
        NotificationManagerCompat.from((context)).cancelAll()
        runCatching { reminderService.onEvent(ReminderEvent.CancelAllReminders) }
            .onFailure { Log.logNonFatalCrash(error = it) }
        runCatching { googleFitService.signOut() }
            .onFailure { Log.logNonFatalCrash(error = it) }
        unpairAndRemoveAllDevicesUseCase.invoke()
        runCatching { rpmContentStateProvider.resetStateToDefault() }
            .onFailure { Log.logNonFatalCrash(error = it) }
        // The monitoring state is reset and its data cleared before the sync coordinator is
        // cancelled.
        clearRemotePatientMonitoringData()
        rpmEnabledUseCase.stop()
        runCatching { syncCoordinator.cancelAll() }
            .onFailure { Log.logNonFatalCrash(error = it) }

        // Drained before dataService.deleteAll so that no queued log entry is written after the
        // data has been deleted.
        cancelLogEntryPersistenceService()
        runCatching { dataService.deleteAll() }
            .onFailure { Log.logNonFatalCrash(error = it) }
        runCatching { wipeImageLoaderCache() }
            .onFailure { Log.logNonFatalCrash(error = it) }

        // Runs after the data service and image cache are cleared, and before the RPC key is
        // removed.
        deleteRealmDataAndResetInstanceCache()

        runCatching { rpcKeyHolder.removeKey() }
            .onFailure { Log.logNonFatalCrash(error = it) }
        runCatching { rpc.cancelAll() }
            .onFailure { Log.logNonFatalCrash(error = it) }

        // Not wrapped, unlike the two RPC calls above, so an error here stops the remaining
        // cleanup.
        rpcStatus.reset()

        BolusCalculator3.deleteSettings()

        clearWebViewData()

        deviceConnectionManager.disconnectAll()
        proSubSubscriptionStorage.clear()

        ignoredBatteryOptimizationSuggestionStore.clear()

        userPreferences.clear()
        userStore.clearUser()
        enabledFeatureStore.clear()

        dismissedCardsStore.clear()
        accountUsageModeCache.clear()

        // stop all running sync jobs before the history sync database is reset
        syncScope.coroutineContext.cancelChildren()
        resetHistorySyncDB(context = context)

        runCatching { PreferencesHelperCore.deleteAll(context) }
            .onFailure { Log.logNonFatalCrash(error = it) }

        runCatching { avatarStore.avatar.delete() }
            .onFailure { Log.logNonFatalCrash(error = it) }

        imageFileService.clearAppInternalPictureDirectory()

        // These two failures are discarded without being logged.
        runCatching { coachStore.clear() }
        runCatching { bundleInfoStore.clear() }

        ralneNexSyncCardStateProvider.clearSyncErrors()
    }

    // Each store is wrapped separately so a failure in one does not skip the other.
    // removeAllCookies works asynchronously and the null callback means its completion is not
    // awaited.
    private fun clearWebViewData() {
        runCatching {
            CookieManager.getInstance().removeAllCookies(null)
        }.onFailure {
            Log.logNonFatalCrash(error = it)
        }
        runCatching {
            WebStorage.getInstance().deleteAllData()
        }.onFailure {
            Log.logNonFatalCrash(error = it)
        }
    }

    // Cancelling first keeps new work from being queued, so the drain call that follows only waits
    // for calls that were already running.
    private suspend fun cancelLogEntryPersistenceService() {
        runCatching { logEntryPersistenceService.cancelAndReset() }
            .onFailure { Log.logNonFatalCrash(error = it) }

        // an empty synchronized call waits until all pending calls have run through
        runCatching { logEntryPersistenceService.synchronizedCallForBackendSync {} }
            .onFailure { Log.logNonFatalCrash(error = it) }
    }

    // The cached Realm instance is closed and the sensor DAO is awaited first, because
    // Realm.deleteRealm throws IllegalStateException while any instance of that configuration is
    // still open. A null default configuration skips the deletion.
    private suspend fun deleteRealmDataAndResetInstanceCache() {
        runCatching {
            realmInstanceCache.closeAndClearCachedInstance()
            sensorMeasurementRepository.waitForCompletion()
            try {
                Realm.getDefaultConfiguration()?.let { Realm.deleteRealm(it) }
            } catch (e: IllegalStateException) {
                Log.w("Failed to delete Realm file, deleting all the tables instead: $e")
                // The instance is opened and closed by use on the same dispatcher, since a Realm
                // instance may only be used on the thread that opened it.
                withContext(dispatcherProvider.ui) {
                    Realm.getDefaultInstance().use { realm ->
                        realm.executeTransactionAwait { transaction -> transaction.deleteAll() }
                    }
                }
            }
            // Called only when the deletion or its fallback did not throw; otherwise the whole
            // block is logged and the cache stays cleared.
            realmInstanceCache.cacheInstance()
        }.onFailure { Log.logNonFatalCrash(error = it) }
    }
}
