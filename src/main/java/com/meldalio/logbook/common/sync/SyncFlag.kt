/*
 * Sync states; syncAndAwait succeeds on FINISHED or DATA_CHANGED and ignores STARTED.
 */
package com.meldalio.logbook.common.sync

enum class SyncFlag {
    STARTED,
    FINISHED,
    FAILED,
    DATA_CHANGED,
    OFFLINE
}
