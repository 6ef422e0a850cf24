/*
 * Emits whether the mandatory service-consent screen should be shown, and recomputes it when
 * foreground state, user session, enabled features or a successful user-store sync changes. The
 * sync input registers a listener with the coordinator while it is collected and removes it when
 * collection ends. The combine call emits nothing until every input has emitted once, so the sync
 * trigger starts with Unit.
 */
package com.meldalio.logbook.feature.mandatoryconsent

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class ShouldShowMandatoryConsentUseCase(
    private val appActivationObserver: AppActivationObserver,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val syncCoordinator: SyncCoordinator,
    private val userSessionProvider: UserSessionProvider,
    private val userStore: UserStore,
) {
    /**
     * True only if the app is in the foreground, the session is authenticated, the
     * enforced-consent feature is on and "USE_SERVICE" is not in covered purposes. Because of
     * distinctUntilChanged, a later sync that still yields false emits nothing.
     */
    operator fun invoke(): Flow<Boolean> = combine(
        appActivationObserver.foregroundChanges,
        userSessionProvider.userSession,
        enabledFeatureProvider.enabledFeatures,

        callbackFlow<SyncInfo> {
            val listener = object : SyncListener {
                override fun onSyncStateChange(syncInfo: SyncInfo) {
                    // Other subjects' syncs are dropped here. Covered purposes are read from the
                    // store at combine time, so only user-store syncs need to trigger a re-read.
                    if (syncInfo.syncSubjectClass == UserStoreSyncSubject::class.java) {
                        trySend(syncInfo)
                    }
                }
            }

            syncCoordinator.attachListener(listener)
            awaitClose { syncCoordinator.removeListener(listener) }
        }
            .filterIsInstance<SyncInfo.Finished.Success>()
            .map { Unit }
            .onStart { emit(Unit) } // Ensure we always check UserStore also if there was no successful sync yet
    ) { isInForeground, userSession, enabledFeatures, _ ->
        isInForeground
                && userSession.isAuthenticated
                && EnabledFeature.USE_SERVICE_CONSENT_ENFORCED in enabledFeatures
                && "USE_SERVICE" !in userStore.coveredPurposes
    }.distinctUntilChanged()
}
