/*
 * Sync service states; SyncServiceBase also reports COMPLETED after cancellation.
 */
package com.meldalio.android.sync.service

enum class SyncServiceStatus {

    RUNNING,

    COMPLETED
}
