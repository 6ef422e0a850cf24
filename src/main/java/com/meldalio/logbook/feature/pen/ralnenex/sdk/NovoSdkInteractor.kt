/*
 * Declares the contract for NFC pen operations: checking whether a tag is a pen, and identifying,
 * pairing, syncing and unpairing pens. Every operation except isRalneNexTag returns Unit, so
 * callers learn results only through the exposed flows. interactorEvents carries the start, finish
 * and cancel steps of each operation. ralneNexSyncCardState holds the current sync card state, and
 * unexpected scans arrive on their own flow.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import android.nfc.Tag
import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelOption
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.nfc.UnexpectedNfcScanResult
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface NovoSdkInteractor : RalneNexSyncStateProvider {

    /**
     * Identification, pairing and sync each have Started, Finished and Cancelled variants.
     * Finished carries the pen and Cancelled carries the throwable.
     */
    sealed class InteractorEvent {

        data class SyncFinished(val syncedPen: RalneNex) : InteractorEvent()

        data class SyncingCancelled(val throwable: Throwable) : InteractorEvent()

        data object SyncStarted : InteractorEvent()

        data object SyncResultNotSuccessful : InteractorEvent()

        data class PairingFinished(val storedPen: RalneNex) : InteractorEvent()

        data class PairingCancelled(val throwable: Throwable) : InteractorEvent()

        data object PairingStarted : InteractorEvent()

        data class IdentificationFinished(val identifiedPen: RalneNex) : InteractorEvent()

        data class IdentificationCancelled(val throwable: Throwable) : InteractorEvent()

        data object IdentificationStarted : InteractorEvent()

        /**
         * Unlike the other Finished events, this carries only the serial number and no RalneNex.
         */
        data class UnpairingFinished(val serialNumber: String) : InteractorEvent()

        /**
         * These payload-free objects are still InteractorEvents, so collectors of interactorEvents
         * receive them too.
         */
        sealed class PersistenceManagerEvent : InteractorEvent() {

            data object DeleteSdkStorage : PersistenceManagerEvent()
            data object DeleteFromSdkStorage : PersistenceManagerEvent()
            data object LoadFromSdkStorage : PersistenceManagerEvent()
            data object SaveToSdkStorage : PersistenceManagerEvent()
        }

        sealed class SdkStateUpdate : InteractorEvent() {
            data object ConnectedToTag : SdkStateUpdate()
            data object DownloadingStarted : SdkStateUpdate()
            data class DownloadProgress(
                val daysTransferred: Int,
                val daysNotTransferred: Int,
                val totalDays: Int,
                val progressInPercent: Int
            ) : SdkStateUpdate()
            data object Ended : SdkStateUpdate()
            data object RalneNexFound : SdkStateUpdate()
        }
    }

    /**
     * Unlike a StateFlow, a SharedFlow is not required to hold a current value.
     */
    val interactorEvents: SharedFlow<InteractorEvent>

    /**
     * A StateFlow always holds a value, so new collectors get the latest card state at once.
     */
    override val ralneNexSyncCardState: StateFlow<RalneNexSyncCardState>

    val unexpectedNfcScanResults: SharedFlow<UnexpectedNfcScanResult>

    suspend fun isRalneNexTag(tag: Tag): Boolean

    suspend fun syncRalneNex(tag: Tag, performRefine: Boolean = true)

    /**
     * By default replaceExistingPen is false; callers must opt in to replacing a pen.
     */
    suspend fun pairRalneNex(tag: Tag, deviceModelOption: DeviceModelOption, replaceExistingPen: Boolean = false)

    suspend fun processUnintendedNfcScan(tag: Tag)
    suspend fun identifyPairedRalneNex(tag: Tag)

    suspend fun unpairRalneNex(pen: RalneNex)
    suspend fun unpairAllNovoPens()

    /**
     * Takes both the tag and a DeviceId, unlike the other tag-based operations.
     */
    suspend fun syncAndUnpairRalneNex(tag: Tag, deviceId: DeviceId)
}
