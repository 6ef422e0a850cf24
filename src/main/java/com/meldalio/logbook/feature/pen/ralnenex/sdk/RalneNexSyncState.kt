/*
 * Models the stages of a pen sync as a closed set. Only the two finished outcomes carry the last
 * successful sync time, and that time may be null.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import java.time.OffsetDateTime

sealed class RalneNexSyncState {
    data object Idle : RalneNexSyncState()
    data object InitialNfcScanInProgress : RalneNexSyncState()
    data object NfcDataImportInProgress : RalneNexSyncState()
    data object LogbookHistorySyncInProgress : RalneNexSyncState()
    data class Success(val lastSuccessfulSyncTime: OffsetDateTime?) : RalneNexSyncState()
    data class Failed(val lastSuccessfulSyncTime: OffsetDateTime?) : RalneNexSyncState()
}
