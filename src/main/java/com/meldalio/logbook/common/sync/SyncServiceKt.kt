/*
 * Builds finished SyncInfo results for a SyncService, filling in the service's own subject class
 * so the outcome stays tied to its feature.
 */
@file:JvmName("SyncServiceKt")

package com.meldalio.logbook.common.sync

/**
 * Wraps a throwable, possibly null, in a Failure.Error for this service's subject.
 */
fun <T : SyncSubject> SyncService<T>.createErrorSyncInfo(
    throwable: Throwable?
): SyncInfo {
    return SyncInfo.Finished.Failure.Error(syncSubjectClass = syncSubjectClass, error = throwable)
}

/**
 * Create a successful [SyncInfo], automatically setting the correct [SyncInfo.syncSubjectClass].
 */
fun <T : SyncSubject> SyncService<T>.createSuccessSyncInfo(
    result: Any? = null,
    dataChanged: Boolean = false
): SyncInfo {
    return SyncInfo.Finished.Success(
        syncSubjectClass = syncSubjectClass,
        result = result,
        dataChanged = dataChanged
    )
}
