/*
 * A sync service whose suspending sync declares SQLException for Java callers.
 */
package com.meldalio.logbook.common.sync

import java.sql.SQLException

interface AuthenticatedSyncService<T: SyncSubject> : SyncService<T> {

    override val syncSubjectClass: Class<T>

    @Throws(SQLException::class)
    suspend override fun sync(): SyncInfo
}
