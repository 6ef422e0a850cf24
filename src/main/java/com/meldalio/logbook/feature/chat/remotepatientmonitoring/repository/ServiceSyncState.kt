/*
 * Closed set of states reported by the notes repository's syncState flow.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository

sealed class ServiceSyncState {
    object Loading : ServiceSyncState()
    object Loaded : ServiceSyncState()
    object Idle : ServiceSyncState()
}
