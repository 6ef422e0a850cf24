/*
 * Asks the SyncCoordinator to sync user preferences, naming the sync subject by its
 * UserPrefsSyncSubject class.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.usecases

import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator

class SyncUserPrefsUseCase(
    private val syncCoordinator: SyncCoordinator,
) {
    operator fun invoke() {
        syncCoordinator.sync(UserPrefsSyncSubject::class.java)
    }
}
