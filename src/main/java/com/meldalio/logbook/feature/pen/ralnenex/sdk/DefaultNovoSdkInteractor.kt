/*
 * Drives the RalneNex NFC pen SDK for the logbook: telling whether a tag is a RalneNex, pairing a
 * pen into the device store, identifying or syncing a paired pen, and unpairing pens. Pen reads
 * for sync, pairing and identification go through readPen. readPen loads the stored SDK messages,
 * runs the SDK synchronize call inside a suspendCancellableCoroutine and takes the new or updated
 * pen from the result. Progress goes out on three flows held by the instance: interactorEvents for
 * steps, ralneNexSyncCardState for the sync card, and unexpectedNfcScanResults for scans that
 * cannot go ahead.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import android.nfc.Tag
import com.meldalio.historysync.HistoryEventId
import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelOption
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.device.api.trait.DeviceUsage
import com.meldalio.logbook.common.device.nfc.UnexpectedNfcScanResult
import com.meldalio.logbook.common.device.nfc.UnsupportedNfcDeviceException
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.filter
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.os.settings.api.AutoTimeSettingsProvider
import com.meldalio.logbook.common.pen.api.NfcPenNotificationScheduler
import com.meldalio.logbook.common.pen.api.devicestore.PenDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexDatabaseProvider
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.logbook.feature.pen.ralnenex.device.createDefaultRalneNex
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor.InteractorEvent
import com.meldalio.time.core.CurrentTime
import com.pelbera.digitalhealth.ralnenex.sdk.SynchronizeResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import com.pelbera.digitalhealth.ralnenex.sdk.RalneNex as PenSdkRalneNex

/**
 * Runs the NFC pen SDK for the RalneNex: reading a pen (sync, pairing, identification) through
 * [SyncTagCallback], keeping the read log in the SDK storage, where the pen's sync provider takes
 * the doses from on the next logbook history sync, and removing a pen with all it left behind.
 */
class DefaultNovoSdkInteractor(
    internal val deviceStore: DeviceStore,
    internal val novoSdkPersistenceManager: NovoSdkPersistenceManager,
    private val logbookHistorySync: LogbookHistorySync,
    private val ralneNexDatabaseProvider: RalneNexDatabaseProvider,
    private val penInjectionMergeStateStorage: MergeStateStorage<HistoryEventId>,
    internal val nfcPenNotificationScheduler: NfcPenNotificationScheduler,
    private val novoSdkManagerFactory: NovoSdkManagerFactory,
    private val localisedSourceType: LocalisedSourceType,
    private val autoTimeSettingsProvider: AutoTimeSettingsProvider,
) : NovoSdkInteractor {

    /**
     * The extra buffer of 16 lets emit return without suspending while up to 16 events wait for
     * slow collectors. With no collector at all, an emitted event is not kept, since there is no
     * replay.
     */
    internal val mutableInteractorEvents = MutableSharedFlow<InteractorEvent>(extraBufferCapacity = EVENT_BUFFER_CAPACITY)
    override val interactorEvents: SharedFlow<InteractorEvent> = mutableInteractorEvents.asSharedFlow()

    /**
     * Starts at Idle. syncInternal moves it to InitialNfcScanInProgress (only when card state
     * propagation is asked for), then LogbookHistorySyncInProgress and Success, or back to Idle
     * when the pen is not paired.
     */
    internal val mutableRalneNexSyncCardState = MutableStateFlow<RalneNexSyncCardState>(RalneNexSyncCardState.Idle)
    override val ralneNexSyncCardState: StateFlow<RalneNexSyncCardState> = mutableRalneNexSyncCardState.asStateFlow()

    private val mutableUnexpectedNfcScanResults =
        MutableSharedFlow<UnexpectedNfcScanResult>(extraBufferCapacity = EVENT_BUFFER_CAPACITY)
    override val unexpectedNfcScanResults: SharedFlow<UnexpectedNfcScanResult> =
        mutableUnexpectedNfcScanResults.asSharedFlow()

    /**
     * A tag is a RalneNex when the SDK found a pen on it before its run ended.
     */
    override suspend fun isRalneNexTag(tag: Tag): Boolean =
        suspendCancellableCoroutine { continuation ->
            novoSdkManagerFactory.getNovoSdkManager()
                .synchronize(tag, emptyList(), CurrentTime.getClock().millis(), RalneNexTagCallback(continuation))
        }

    /**
     * performRefine is handed on as propagateCardState, and the pen returned by syncInternal is
     * dropped.
     */
    override suspend fun syncRalneNex(tag: Tag, performRefine: Boolean) {
        syncInternal(tag, performRefine)
    }

    /**
     * Reads the pen and keeps its log in the SDK storage; a paired pen's doses then come into the
     * logbook with a history sync. Returns the paired pen, or null when the sync did not succeed.
     */
    private suspend fun syncInternal(tag: Tag, propagateCardState: Boolean): RalneNex? {
        // SyncStarted goes out before the auto-time check, so even a refused sync shows up as
        // SyncStarted followed by SyncResultNotSuccessful.
        mutableInteractorEvents.emit(InteractorEvent.SyncStarted)
        // readPen hands the phone clock to the SDK as the reference time, so the sync stops here,
        // before the tag is read, when automatic date and time is off.
        if (!autoTimeSettingsProvider.isEnabled()) {
            mutableUnexpectedNfcScanResults.emit(UnexpectedNfcScanResult.AutomaticDateAndTimeDisabled)
            mutableInteractorEvents.emit(InteractorEvent.SyncResultNotSuccessful)
            return null
        }
        if (propagateCardState) {
            mutableRalneNexSyncCardState.emit(RalneNexSyncCardState.InitialNfcScanInProgress)
        }
        // An unsupported device is also reported on unexpectedNfcScanResults. Every failure then
        // goes to SyncCancellation with a Failed state carrying the newest lastSyncTime among
        // stored pens, or null when none has one.
        val syncResult = try {
            readPen(tag, propagateCardState)
        } catch (throwable: Throwable) {
            if (throwable is UnsupportedNfcDeviceException) {
                mutableUnexpectedNfcScanResults.emit(UnexpectedNfcScanResult.UnsupportedNfcDevice)
            }
            SyncCancellation(this, throwable, RalneNexSyncCardState.Failed(lastSuccessfulSyncTime())).run()
            return null
        }
        // A pen read from the tag but absent from the device store is not synced: nothing is saved
        // to SDK storage and the card goes back to Idle.
        val pen = findPairedPen(syncResult)
        if (pen == null) {
            mutableInteractorEvents.emit(InteractorEvent.SyncResultNotSuccessful)
            mutableRalneNexSyncCardState.emit(RalneNexSyncCardState.Idle)
            return null
        }
        // The save comes before syncAll because the history sync takes the doses from SDK storage;
        // in the reverse order this read would wait for the next sync.
        novoSdkPersistenceManager.saveToSdkStorage(syncResult)
        mutableInteractorEvents.emit(InteractorEvent.PersistenceManagerEvent.SaveToSdkStorage)

        mutableRalneNexSyncCardState.emit(RalneNexSyncCardState.LogbookHistorySyncInProgress)
        logbookHistorySync.syncAll()
        // The pen is read again by storeId after the history sync, so Success and SyncFinished
        // carry it as the sync left it. If that lookup finds nothing, the copy found before the
        // sync is used.
        val syncedPen = findPen(pen.storeId) ?: pen
        mutableRalneNexSyncCardState.emit(RalneNexSyncCardState.Success(syncedPen.lastSyncTime))
        mutableInteractorEvents.emit(InteractorEvent.SyncFinished(syncedPen))
        return syncedPen
    }

    override suspend fun pairRalneNex(tag: Tag, deviceModelOption: DeviceModelOption, replaceExistingPen: Boolean) {
        mutableInteractorEvents.emit(InteractorEvent.PairingStarted)
        val pairedRalneNex = try {
            readPen(tag, propagateCardState = false)
        } catch (throwable: Throwable) {
            // Any failure of the read ends pairing here, and the throwable travels in
            // PairingCancelled.
            mutableInteractorEvents.emit(InteractorEvent.PairingCancelled(throwable))
            return
        }
        // With replaceExistingPen false, a pen already in the store is reported as PairingFinished
        // and nothing is stored. With true, the lookup is skipped and forceReadyToUse is set for
        // the new pen.
        val existingPen = if (replaceExistingPen) null else findPairedPen(pairedRalneNex)
        if (existingPen != null) {
            mutableInteractorEvents.emit(InteractorEvent.PairingFinished(existingPen))
            return
        }
        pairRalneNexSuspending(pairedRalneNex, deviceModelOption, forceReadyToUse = replaceExistingPen)
    }

    override suspend fun processUnintendedNfcScan(tag: Tag) {
        processUnintendedNfcScanStep()
        // The tag is first tried with an empty message list only to learn whether it is a
        // RalneNex. Only then is it read a second time by syncInternal, with card state
        // propagation on.
        if (!isRalneNexTag(tag)) {
            mutableUnexpectedNfcScanResults.emit(UnexpectedNfcScanResult.UnsupportedNfcDevice)
            return
        }
        processUnintendedNfcScanSyncResultStep()
        syncInternal(tag, propagateCardState = true)
    }

    override suspend fun identifyPairedRalneNex(tag: Tag) {
        mutableInteractorEvents.emit(InteractorEvent.IdentificationStarted)
        // runCatching turns both a failed read and an unpaired pen (requireNotNull throws with the
        // given message) into IdentificationCancelled. onSuccess and onFailure are inline, so
        // their emits can suspend here.
        runCatching {
            requireNotNull(findPairedPen(readPen(tag, propagateCardState = false))) {
                "The scanned RalneNex is not paired"
            }
        }.onSuccess { pen ->
            mutableInteractorEvents.emit(InteractorEvent.IdentificationFinished(pen))
        }.onFailure { throwable ->
            mutableInteractorEvents.emit(InteractorEvent.IdentificationCancelled(throwable))
        }
    }

    /**
     * Removes the pen's log from the SDK storage, its dose database, its merge state, its
     * reminder and the pen itself.
     */
    override suspend fun unpairRalneNex(pen: RalneNex) {
        val serialNumber = pen.serialNumber
        // Each stored SDK message with this pen's serial number is deleted separately, with one
        // DeleteFromSdkStorage event per message.
        novoSdkPersistenceManager.loadFromSdkStorage()
            .filter { it.serialNumber == serialNumber }
            .forEach { message ->
                novoSdkPersistenceManager.deleteFromSdkStorage(message)
                mutableInteractorEvents.emit(InteractorEvent.PersistenceManagerEvent.DeleteFromSdkStorage)
            }
        // The dose database and merge state are cleared only when the pen has a serial number. The
        // reminder and the store entry are removed either way, and UnpairingFinished then gets an
        // empty string in place of the serial number.
        if (serialNumber != null) {
            ralneNexDatabaseProvider.deleteRalneNexDatabase(pen)
            // Merge state is keyed by the history sync DeviceId built from the pen's syncable id,
            // not by the device store id.
            penInjectionMergeStateStorage.clear(com.meldalio.historysync.DeviceId(pen.getSyncableDeviceId()))
        }
        nfcPenNotificationScheduler.unscheduleScanNfcPenRegularlyNotification(pen)
        deviceStore.remove(pen.storeId)
        mutableInteractorEvents.emit(InteractorEvent.UnpairingFinished(serialNumber.orEmpty()))
    }

    override suspend fun unpairAllNovoPens() {
        // Pens are unpaired one after another, then the whole SDK storage is deleted, which also
        // drops messages that matched no stored pen.
        deviceStore.filter<RalneNex>().get().forEach { unpairRalneNex(it) }
        novoSdkPersistenceManager.deleteSdkStorage()
        mutableInteractorEvents.emit(InteractorEvent.PersistenceManagerEvent.DeleteSdkStorage)
    }

    override suspend fun syncAndUnpairRalneNex(tag: Tag, deviceId: DeviceId) {
        // The sync runs first so the pen's last doses reach the logbook before its data goes. A
        // failed sync returns null, but the pen found by deviceId is still unpaired.
        syncInternal(tag, propagateCardState = true)
        findPen(deviceId)?.let { unpairRalneNex(it) }
    }

    internal suspend fun isAnyRalneNexPaired(): Boolean = deviceStore.filter<RalneNex>().get().isNotEmpty()

    /**
     * Stores a new pen of the chosen model and colour in place of any pen with this serial number.
     */
    internal suspend fun storeRalneNex(
        serialNumber: String,
        timestamp: Long,
        deviceModelOption: DeviceModelOption,
        forceReadyToUse: Boolean,
    ): RalneNex {
        // Removing every stored pen with this serial number first keeps a single entry per serial
        // number on this path. The store id returned by save is set on the returned copy.
        deviceStore.filter<RalneNex> { it.serialNumber == serialNumber }.removeBatch()
        // The option must carry a PenDeviceModel; any other model throws a ClassCastException
        // here.
        val deviceModel = deviceModelOption.deviceModel as PenDeviceModel
        val pen = createDefaultRalneNex(
            deviceModel = deviceModel,
            color = deviceModelOption.customization,
            serialNumber = serialNumber,
            friendlyName = localisedSourceType.getDeviceNameFromId(deviceModel.id),
            systemId = timestamp,
        )
        if (forceReadyToUse) {
            pen.deviceUsage = DeviceUsage.READY
        }
        return pen.copy(storeId = deviceStore.save(pen))
    }

    /**
     * A pen met for the first time comes back as new, a stored pen with its dose log read as
     * updated; the reference time dates the doses.
     */
    private suspend fun readPen(tag: Tag, propagateCardState: Boolean): PenSdkRalneNex {
        val storedMessages = novoSdkPersistenceManager.loadFromSdkStorage()
        mutableInteractorEvents.emit(InteractorEvent.PersistenceManagerEvent.LoadFromSdkStorage)
        // The SDK gets every stored message, the current time and a callback that resumes this
        // coroutine with the result.
        val synchronizeResult = suspendCancellableCoroutine<SynchronizeResult> { continuation ->
            novoSdkManagerFactory.getNovoSdkManager()
                .synchronize(tag, storedMessages, CurrentTime.getClock().millis(), SyncTagCallback(continuation, this, propagateCardState))
        }
        return synchronizeResult.newRalneNex() ?: synchronizeResult.updatedRalneNex()
    }

    private suspend fun findPairedPen(message: PenSdkRalneNex): RalneNex? {
        val serialNumber = message.serialNumber
        // Takes the first store entry with the message's serial number, or null when the pen was
        // never stored.
        return deviceStore.filter<RalneNex> { it.serialNumber == serialNumber }.get().firstOrNull()
    }

    private suspend fun findPen(deviceId: DeviceId): RalneNex? =
        deviceStore.filter<RalneNex> { it.storeId == deviceId }.get().firstOrNull()

    /**
     * Newest lastSyncTime over all stored RalneNex pens, not just the scanned one; null when the
     * store holds none with a sync time.
     */
    private suspend fun lastSuccessfulSyncTime() =
        deviceStore.filter<RalneNex>().get().mapNotNull { it.lastSyncTime }.maxOrNull()

    private companion object {
        const val EVENT_BUFFER_CAPACITY = 16
    }
}
