/*
 * Deprecated contract that turns a set of sync subject classes into one stream of syncing and
 * not-syncing states.
 */
package com.meldalio.logbook.common.sync.state

import com.meldalio.logbook.common.sync.SyncSubject
import kotlinx.coroutines.flow.Flow

@Deprecated("Use SyncCoordinator.listen<SyncSubject>() instead.")
interface SyncStateProvider {
    /**
     * The vararg lets callers track several subject classes at once with a single combined flow.
     */
    fun forSyncSubjects(vararg trackedSyncSubjects: Class<out SyncSubject>): Flow<SyncState>
}
