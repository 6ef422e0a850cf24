package com.meldalio.logbook.common.sync

import java.sql.SQLException

/**
 * Implemented by every part of the app that offers synchronizable data.
 */
interface SyncService<T : SyncSubject> {

    /**
     * The sync subject this service synchronizes.
     */
    val syncSubjectClass: Class<T>


    /**
     * Synchronizes the data of this service and reports the outcome as a [SyncInfo],
     * e.g. created with [createErrorSyncInfo] or [createSuccessSyncInfo].
     */
    @Throws(SQLException::class)
    suspend fun sync(): SyncInfo
}
