/*
 * Logs the current user out by stopping background work, ending the session and clearing the
 * user's data from this device. The single entry point, invoke, runs these steps in a fixed order
 * on the default dispatcher. Syncs and persistence jobs are stopped first. Next the device token
 * and session are invalidated, then user stores and the Realm database are wiped. Finally pending
 * work, notifications, web data and preferences are cleared. Most steps are wrapped so that a
 * failure is logged as a non-fatal crash and logout carries on, but the unwrapped calls propagate
 * their exceptions out of invoke.
 */
package com.meldalio.logbook.product.service

import android.content.Context
import android.content.SharedPreferences
import android.webkit.CookieManager
import android.webkit.WebStorage

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit

import io.realm.DynamicRealm
import io.realm.Realm

import com.meldalio.android.boluscalculator.BolusCalculator3
import com.meldalio.android.database.LogbookRealmSchema
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager
import com.meldalio.common.avatar.AvatarStore
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.historysyncstorage.resetHistorySyncDB
import com.meldalio.logbook.common.imageloader.WipeImageLoaderCacheUseCase
import com.meldalio.logbook.common.io.ImageFileService
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.logout.DataServiceCleaner
import com.meldalio.logbook.common.logout.LogEntryPersistenceCleaner
import com.meldalio.logbook.common.logout.LogoutTrack
import com.meldalio.logbook.common.logout.LogoutUseCase
import com.meldalio.logbook.common.multidevicedetection.AccountUsageModeCache
import com.meldalio.logbook.common.network.factory.SharedOkHttpClient
import com.meldalio.logbook.common.notification.devicetoken.UnregisterAndDeleteDeviceTokenUseCase
import com.meldalio.logbook.common.pririmex.core.PririmexWrapper
import com.meldalio.logbook.common.realminstancecache.RealmInstanceCache
import com.meldalio.logbook.common.reminder.ReminderEvent
import com.meldalio.logbook.common.reminder.ReminderService
import com.meldalio.logbook.common.rpc.api.RPC
import com.meldalio.logbook.common.rpc.api.key.KeyHolder
import com.meldalio.logbook.common.rpc.api.utils.RPCStatus
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.userscope.di.UserComponentSwitcher
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.usecase.InvalidateTokenAndDeleteSessionUseCase
import com.meldalio.logbook.common.userdatadownload.UserDataDownloadService
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.rpmcontentstate.RpmContentStateProvider
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.ClearRemotePatientMonitoringDataUseCase
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RPMEnabledUseCase
import com.meldalio.logbook.feature.googlefit.core.GoogleFitService
import com.meldalio.logbook.feature.ignorebatteryoptimization.store.IgnoredBatteryOptimizationSuggestionStore
import com.meldalio.logbook.feature.pen.ralnenex.cards.RalneNexSyncCardStateProvider
import com.meldalio.logbook.feature.pro.state.ProSubscriptionStorage
import com.meldalio.logbook.feature.report.worker.ReportDownloadWorkerService
import com.meldalio.logbook.feature.testsection.enabledfeatures.RecentlyUsedFeaturesStore
import com.meldalio.logbook.integration.device.UnpairAndRemoveAllDevicesUseCase
import com.meldalio.monitoring.log.Log
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityUploader
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningStore

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * Holds only injected collaborators and no mutable state of its own, so each call to invoke works
 * only on the shared services and stores passed in here.
 */
class DefaultLogoutUseCase(
    private val accountUsageModeCache: AccountUsageModeCache,
    private val avatarStore: AvatarStore,
    private val bolusCalculatorTraceabilityUploader: BolusCalculatorTraceabilityUploader,
    private val clearRemotePatientMonitoringData: ClearRemotePatientMonitoringDataUseCase,
    private val context: Context,
    private val dataServiceCleaner: DataServiceCleaner,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val dismissedCardsStore: DismissedCardsStore,
    private val dispatcherProvider: DispatcherProvider,
    private val enabledFeatureStore: EnabledFeatureStore,
    private val googleFitService: GoogleFitService,
    private val ignoredBatteryOptimizationSuggestionStore: IgnoredBatteryOptimizationSuggestionStore,
    private val imageFileService: ImageFileService,
    private val invalidateTokenAndDeleteSession: InvalidateTokenAndDeleteSessionUseCase,
    private val logEntryPersistenceCleaner: LogEntryPersistenceCleaner,
    private val ralneNexSyncCardStateProvider: RalneNexSyncCardStateProvider,
    private val proSubSubscriptionStorage: ProSubscriptionStorage,
    private val recentlyUsedFeaturesStore: RecentlyUsedFeaturesStore,
    private val realmInstanceCache: RealmInstanceCache,
    private val reminderService: ReminderService,
    private val reportDownloadWorkerService: ReportDownloadWorkerService,
    private val rpc: RPC,
    private val rpcKeyHolder: KeyHolder,
    private val rpcStatus: RPCStatus,
    private val rpmContentStateProvider: RpmContentStateProvider,
    private val rpmEnabledUseCase: RPMEnabledUseCase,
    private val sharedOkHttpClient: SharedOkHttpClient,
    private val sharedPreferencesAppConfig: SharedPreferences,
    private val sharedPreferencesCore: SharedPreferences,
    private val sharedPreferencesUser: SharedPreferences,
    private val syncCoordinator: SyncCoordinator,
    private val syncScope: IoCoroutineScope,
    private val unpairAndRemoveAllDevicesUseCase: UnpairAndRemoveAllDevicesUseCase,
    private val unregisterAndDeleteDeviceToken: UnregisterAndDeleteDeviceTokenUseCase,
    private val userComponentSwitcher: UserComponentSwitcher,
    private val userDataDownloadService: UserDataDownloadService,
    private val userPreferences: UserPreferences,
    private val userSessionProvider: UserSessionProvider,
    private val userStore: UserStore,
    private val wipeImageLoaderCache: WipeImageLoaderCacheUseCase,
    private val expandedDarkModeWarningStore: ExpandedDarkModeWarningStore,
    private val pririmexWrapper: PririmexWrapper,
) : LogoutUseCase {

    // The unregisterFromBackend flag is passed to both token unregistration and session
    // invalidation. Syncs are stopped before the session is invalidated and data is wiped, so work
    // in syncScope is cancelled and joined before the stores it uses are cleared.
    override suspend operator fun invoke(unregisterFromBackend: Boolean) {
        withContext(dispatcherProvider.default) {
            // Throws IllegalStateException before any other step runs, so a call in a disallowed
            // session state leaves devices, session and data untouched.
            checkUserSessionState()
            unpairAndRemoveAllDevicesUseCase()
            stopNetworkCalls()

            // The use case returns a Result; a failure is only logged, so a failed unregistration
            // does not block the rest of the logout.
            unregisterAndDeleteDeviceToken(unregisterFromBackend).onFailure { Log.logNonFatalCrash(it) }

            // disposeActiveUser is handed over as a function reference for the use case to call;
            // as with the token step, a failure Result is logged and logout continues.
            invalidateTokenAndDeleteSession(unregisterFromBackend, userComponentSwitcher::disposeActiveUser)
                .onFailure { Log.logNonFatalCrash(it) }

            // Runs after the session is invalidated, so stored user data is cleared only once the
            // session has been handled.
            wipeUserData()

            // Cancels in-flight HTTP calls on the shared client before local workers, keys and
            // storage are cleared.
            sharedOkHttpClient.cancelAllCalls()
            cancelAllLocalWorkAndClearAllLocalData()

            // Tracking and the pririmex wrapper are reset last, after every clearing step has
            // returned.
            LogoutTrack.Session.logout()
            LogoutTrack.reset()
            pririmexWrapper.reset()
        }
    }

    // Reads the current value once; any session state other than Authenticated or
    // InvalidatedAuthentication makes check throw with this message.
    private fun checkUserSessionState() {
        val userSession = userSessionProvider.userSession.value
        check(userSession is UserSession.Authenticated || userSession is UserSession.InvalidatedAuthentication) {
            "need to be authenticated or invalidated to logout"
        }
    }

    // A failure while cancelling or awaiting syncs is logged and does not skip the later steps.
    // Cancelling the children of syncScope is not wrapped, and it suspends until each child has
    // finished.
    private suspend fun stopNetworkCalls() {
        runCatching {
            // Cancels all syncs and suspends until they are completed.
            syncCoordinator.cancelAll()
            syncCoordinator.awaitAllSyncsCompleted()
        }.onFailure { Log.logNonFatalCrash(it) }
        cancelLogEntryPersistenceService()
        // cancels all children and waits until they finish.
        syncScope.coroutineContext.job.children.forEach { it.cancelAndJoin() }
    }

    // The two calls are wrapped separately, so a failing cancelAndReset still lets the wait for
    // backend sync run.
    private suspend fun cancelLogEntryPersistenceService() {
        runCatching { logEntryPersistenceCleaner.cancelAndReset() }.onFailure { Log.logNonFatalCrash(it) }
        runCatching { logEntryPersistenceCleaner.waitForBackendSyncToComplete() }.onFailure { Log.logNonFatalCrash(it) }
    }

    // The cancelWork calls, clearRemotePatientMonitoringData, rpmEnabledUseCase.stop,
    // rpcStatus.reset, disconnectAll and the store clear calls are not wrapped. An exception from
    // any of them skips the remaining clears and propagates out of invoke.
    @Suppress("LongMethod")
    private suspend fun cancelAllLocalWorkAndClearAllLocalData() {
        bolusCalculatorTraceabilityUploader.cancelWork()
        userDataDownloadService.cancelWork()
        reportDownloadWorkerService.cancelWork()

        // Removes every notification currently shown by this app, including any posted for the
        // logged-out user.
        NotificationManagerCompat.from(context).cancelAll()

        runCatching { reminderService.onEvent(ReminderEvent.CancelAllReminders) }.onFailure { Log.logNonFatalCrash(it) }
        runCatching { googleFitService.signOut() }.onFailure { Log.logNonFatalCrash(it) }
        runCatching { rpmContentStateProvider.resetStateToDefault() }.onFailure { Log.logNonFatalCrash(it) }
        clearRemotePatientMonitoringData()
        rpmEnabledUseCase.stop()

        @Suppress("DEPRECATION")
        runCatching { wipeImageLoaderCache() }.onFailure { Log.logNonFatalCrash(it) }

        // wipe auth and rpc
        runCatching { rpcKeyHolder.removeKey() }.onFailure { Log.logNonFatalCrash(it) }
        runCatching { rpc.cancelAll() }.onFailure { Log.logNonFatalCrash(it) }
        // Runs after the key is removed and pending RPC calls are cancelled, so the status is
        // reset once nothing is left to update it.
        rpcStatus.reset()

        // wipe Bolus Calculator settings (none are stored until the calculator was set up: deleting
        // then throws, which must not stop the logout)
        runCatching { BolusCalculator3.deleteSettings() }.onFailure { Log.logNonFatalCrash(it) }

        // Cookies and web storage are removed so later web content does not see the previous
        // user's web state.
        clearWebViewData()

        // Clear bluetooth connections
        deviceConnectionManager.disconnectAll()

        // Clear all other device storage
        proSubSubscriptionStorage.clear()
        ignoredBatteryOptimizationSuggestionStore.clear()
        enabledFeatureStore.clear()
        recentlyUsedFeaturesStore.clear()
        dismissedCardsStore.clear()
        accountUsageModeCache.clear()

        // Clear all shared prefs
        runCatching { sharedPreferencesCore.edit { clear() } }.onFailure { Log.logNonFatalCrash(it) }
        // The edit extension from androidx core defaults to commit = false and applies the change,
        // so each clear is written to disk asynchronously rather than before this line returns.
        runCatching { sharedPreferencesAppConfig.edit { clear() } }.onFailure { Log.logNonFatalCrash(it) }
        runCatching { sharedPreferencesUser.edit { clear() } }.onFailure { Log.logNonFatalCrash(it) }

        // clear avatar
        runCatching { avatarStore.avatar.delete() }.onFailure { Log.logNonFatalCrash(it) }
        // Runs after the avatar file delete, which is wrapped; a failure here is not caught.
        imageFileService.clearAppInternalPictureDirectory()

        // clear novo pen status
        ralneNexSyncCardStateProvider.clearSyncErrors()
    }

    // removeAllCookies is given no callback, so this returns without waiting for the removal to
    // complete. Each call is caught separately, so a failing cookie wipe still lets web storage be
    // deleted.
    private fun clearWebViewData() {
        runCatching { CookieManager.getInstance().removeAllCookies(null) }.onFailure { Log.logNonFatalCrash(it) }
        runCatching { WebStorage.getInstance().deleteAllData() }.onFailure { Log.logNonFatalCrash(it) }
    }

    // Preference and user stores are cleared first, then the data service, then the Realm file and
    // the history sync database. Only the data service and Realm steps catch their failures; an
    // exception from the other calls ends the logout here.
    private suspend fun wipeUserData() {
        userPreferences.clear()
        userStore.clearUser()
        expandedDarkModeWarningStore.clear()

        try {
            dataServiceCleaner.deleteAll()
        } catch (error: Throwable) {
            Log.logNonFatalCrash(error)
        }

        deleteRealmDataAndResetInstanceCache()
        resetHistorySyncDB(context)
    }

    // Cached Realm instances must be closed first, because Realm.deleteRealm throws
    // IllegalStateException while instances of the file are open. Any failure, including in the
    // fallback or schema setup, is logged and swallowed, so logout continues.
    private suspend fun deleteRealmDataAndResetInstanceCache() {
        try {
            // Close and clear all cached Realm instances before deleting the file.
            realmInstanceCache.closeAndClearCachedInstance()

            // A missing default configuration throws outside the inner try. It is caught only by
            // the outer handler, which skips both deletion and schema setup.
            val config = Realm.getDefaultConfiguration() ?: error("Realm default configuration not set")
            try {
                Realm.deleteRealm(config)
            } catch (error: IllegalStateException) {
                Log.w("Failed to delete Realm file, deleting all the tables instead: $error")
                // if deleting the file fails, delete all the data in it instead
                withContext(dispatcherProvider.ui) {
                    // Fallback for the IllegalStateException from deleteRealm: a DynamicRealm
                    // opened on the ui dispatcher empties every table in one transaction, and use
                    // closes it afterwards.
                    val realm = DynamicRealm.getInstance(config)
                    realm.use {
                        it.executeTransaction { realmTx -> realmTx.deleteAll() }
                    }
                }
            }

            // Reached only when either the file delete or the table wipe succeeded. The schema is
            // set up on the same configuration and an instance is cached again for later users of
            // the cache.
            LogbookRealmSchema.setUpAfterWipe(config)
            realmInstanceCache.cacheInstance()
        } catch (error: Throwable) {
            Log.logNonFatalCrash(error)
        }
    }
}
