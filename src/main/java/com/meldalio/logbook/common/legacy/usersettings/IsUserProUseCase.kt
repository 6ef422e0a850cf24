/*
 * Emits whether the user is pro, reading the flag once when collection starts and again after
 * every sync of user settings, and skips repeated values.
 */
package com.meldalio.logbook.common.legacy.usersettings

import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

class IsUserProUseCase @Inject constructor(
    private val userSettings: UserSettings,
    private val syncCoordinator: SyncCoordinator,
) {
    operator fun invoke(): Flow<Boolean> {
        return callbackFlow {
            trySend(userSettings.isPro)
            val listener = SyncListener { info: SyncInfo ->
                info.syncSubjectClass == UserSettingsSyncSubject::class.java || return@SyncListener
                trySend(userSettings.isPro)
            }
            syncCoordinator.attachListener(listener)
            // Detaches the listener when the collector cancels, so the coordinator keeps no stale
            // callback.
            awaitClose {
                syncCoordinator.removeListener(listener)
            }
        }
            .conflate()
            .distinctUntilChanged()
    }
}
