/*
 * Two states reporting whether syncing is currently in progress.
 */
package com.meldalio.logbook.common.sync.state

enum class SyncState {
    IS_SYNCING,
    IS_NOT_SYNCING
}
