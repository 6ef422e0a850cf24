/*
 * Models the NFC pen sync card as idle, in progress, succeeded or failed; the latter two keep the
 * last sync time.
 */
package com.meldalio.logbook.common.pen.api

sealed class NfcPenSyncCardState {
    data object Idle : NfcPenSyncCardState()
    data class Success(
        val lastSyncTime: String,
    ) : NfcPenSyncCardState()

    data object InProgress : NfcPenSyncCardState()
    data class Failed(
        val lastSyncTime: String,
    ) : NfcPenSyncCardState()

    companion object {
        const val NFC_PEN_SYNC_CARD_TYPE: String = "nfc_pen_sync"

        /**
         * True for the three states other than Idle.
         */
        fun NfcPenSyncCardState.isNotIdle() = this !is NfcPenSyncCardState.Idle
    }
}
