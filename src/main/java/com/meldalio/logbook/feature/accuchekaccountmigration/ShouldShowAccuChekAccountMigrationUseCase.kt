/*
 * Decides whether the AccuChek account migration should be shown, as a flow of booleans. It
 * recomputes from four inputs: successful user-preferences syncs, the user session, the enabled
 * features and a manual trigger flag. A result of true needs an authenticated session whose
 * authentication passes isMeldaLioUser and the ACCUCHEK_ACCOUNT_MIGRATION feature, plus a manual
 * trigger, the mandatory feature or a FINISHED stored migration status. Any result of false also
 * clears the manual trigger.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.user.userprofile.AccuChekAccountMigrationStatus
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isMeldaLioUser
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@UserScope
class ShouldShowAccuChekAccountMigrationUseCase(
    private val enabledFeatureProvider: EnabledFeatureProvider,

    private val syncCoordinator: SyncCoordinator,
    private val userSessionProvider: UserSessionProvider,
    private val userProfileStore: UserProfileStore,
) {
    /**
     * Manual trigger flag; as a combine input, each change to it causes a recompute.
     */
    private val _showAccuChekAccountMigration = MutableStateFlow(false)
    internal val showAccuChekAccountMigration = _showAccuChekAccountMigration.asStateFlow()

    /**
     * The stored migration status is a plain read, not a flow, so successful preference syncs are
     * what refresh it.
     */
    operator fun invoke() = combine(
        callbackFlow {
            val listener = object : SyncListener {
                override fun onSyncStateChange(syncInfo: SyncInfo) {
                    // Only syncs of UserPrefsSyncSubject are passed on; other subjects never cause
                    // a recompute.
                    if (syncInfo.syncSubjectClass == UserPrefsSyncSubject::class.java) {
                        trySend(syncInfo)
                    }
                }
            }
            syncCoordinator.attachListener(listener)

            // Keeps the listener attached until the collector cancels, then detaches it.
            awaitClose {
                syncCoordinator.removeListener(listener)
            }
        }.filterIsInstance<SyncInfo.Finished.Success>()
            .map { /* no-op */ }
            .onStart { emit(Unit) },
        userSessionProvider.userSession,
        enabledFeatureProvider.enabledFeatures,
        _showAccuChekAccountMigration,
    ) { _, userSession, enabledFeatures, isManuallyTriggered ->
        when {
            !userSession.isAuthenticated -> {
                resetManualTrigger()
                false
            }
            userSession is UserSession.Authenticated &&
                    !userSession.authentication.isMeldaLioUser -> {
                resetManualTrigger()
                false
            }
            // Features {MIGRATION} with a status other than FINISHED and no trigger fall to else
            // (false); adding MIGRATION_MANDATORY makes it true.
            enabledFeatures.contains(EnabledFeature.ACCUCHEK_ACCOUNT_MIGRATION) &&
                    isManuallyTriggered -> true
            enabledFeatures.contains(EnabledFeature.ACCUCHEK_ACCOUNT_MIGRATION) &&
                    enabledFeatures.contains(EnabledFeature.ACCUCHEK_ACCOUNT_MIGRATION_MANDATORY) -> true
            enabledFeatures.contains(EnabledFeature.ACCUCHEK_ACCOUNT_MIGRATION) &&
                    userProfileStore.accuChekAccountMigrationStatus == AccuChekAccountMigrationStatus.FINISHED -> true

            else -> {
                // Clearing a raised trigger here recomputes to false again, which
                // distinctUntilChanged suppresses.
                resetManualTrigger()
                false
            }
        }
    }.distinctUntilChanged()

    /**
     * tryEmit on a MutableStateFlow never suspends, so both calls are usable from non-suspending
     * code.
     */
    fun resetManualTrigger() = _showAccuChekAccountMigration.tryEmit(false)
    fun tryToShowAccountMigration() = _showAccuChekAccountMigration.tryEmit(true)

}
