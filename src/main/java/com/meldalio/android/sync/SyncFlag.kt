/*
 * Lifecycle states that a sync reports to listeners.
 */
package com.meldalio.android.sync

enum class SyncFlag {
    STARTED,
    FINISHED,
    FAILED,
    DATA_CHANGED
}
