/*
 * Models each state a pen sync card can show, from idle through NFC scanning and importing, to
 * success or failure.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import java.time.OffsetDateTime

sealed class RalneNexSyncCardState {
    data object Idle : RalneNexSyncCardState()
    data object NfcDataImportInProgress : RalneNexSyncCardState()
    /**
     * The time may be null when no earlier successful sync is known.
     */
    data class Success(val lastSuccessfulSyncTime: OffsetDateTime?) : RalneNexSyncCardState()
    data class Failed(val lastSuccessfulSyncTime: OffsetDateTime?) : RalneNexSyncCardState()
    data object LogbookHistorySyncInProgress : RalneNexSyncCardState()
    data object InitialNfcScanInProgress : RalneNexSyncCardState()
}
