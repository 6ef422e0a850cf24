/*
 * Upload state with three values: synced, waiting for upload, or failed.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity

enum class SyncStatus {
    Synced,
    WaitingForUpload,
    Failed
}
