/*
 * Reads a pump's event history and configuration into the local history and config stores, then
 * answers delivered-bolus and bolus or basal history queries from those stores. A sync takes a
 * connection lock and opens a sync record through startSync. The history reader then pulls events
 * back through the listener callbacks getFirstEventCounterToRead and onEventsRead. After that the
 * config is written, finishSync closes the record, and date/time correction runs. currentSyncId
 * and currentSyncComplete are the state shared between those steps and the callbacks, so
 * onEventsRead only works between startSync and finishSync. History queries hand the filter to a
 * processor while pump control is enabled; otherwise they return an empty flow carrying only the
 * last sync date.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.plus
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.entity.insulin.InvalidInjectionIdException
import com.meldalio.historysync.FailureReason
import com.meldalio.historysync.SyncResult
import com.meldalio.historysync.basal.delivery.BasalDeliveryHistory
import com.meldalio.historysync.basal.delivery.BasalDeliveryHistoryFilter
import com.meldalio.historysync.basal.event.BasalEventHistory
import com.meldalio.historysync.basal.event.BasalEventHistoryFilter
import com.meldalio.historysync.bolus.BolusHistory
import com.meldalio.historysync.bolus.BolusHistoryFilter
import com.meldalio.historysync.pump.FailurePumpSyncResult
import com.meldalio.historysync.pump.SuccessfulPumpSyncResult
import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.entity.pump.BolusInformationCannotBeReadException
import com.meldalio.pumpcontrol.common.entity.pump.PumpException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.ConfigDao
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.HistoryDao
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.Config
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistorySync
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.ActiveBasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.ConnectionManager
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.enqueueWithService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.HistoryReaderService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.RawEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.SettingsWriterService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader.StatusReaderService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.PumpIdProvider
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.Track
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.basal.BasalDeliveryHistoryProcessor
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.basal.BasalEventHistoryProcessor
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.bolus.BolusHistoryProcessor
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.bolus.StepSizeHandler
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.findDeliveryEventPair
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.toHistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.bolus.DeliveryOfABolusEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.GapEvent
import com.meldalio.pumpcontrol.common.service.history.DeliveredAmountResult
import com.meldalio.pumpcontrol.common.service.history.HistoryService
import com.meldalio.pumpcontrol.common.service.history.NoSuchBolusException
import com.meldalio.pumpcontrol.common.shutdown.FeatureStatus
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.withContext

/**
 * Plays two roles: the HistoryService that callers use, and the listener the history reader calls
 * back while it reads. Both roles share currentSyncId.
 */
class AccuChekInsightHistoryService(
    private val pumpControlEnabledProvider: PumpControlEnabledProvider,
    private val connectionManager: ConnectionManager,
    private val idProvider: PumpIdProvider,
    private val historyDao: HistoryDao,
    private val configDao: ConfigDao
) : HistoryService, HistoryReadListener {

    companion object {
        /**
         * Pause in milliseconds passed to delay before each retry, both for a sync attempt and for
         * a bolus lookup.
         */
        private const val RETRY_DELAY = 500L
    }

    /**
     * Every sync() body runs through this single ConsolidatedCall instance.
     */
    private val historySyncConsolidatedCall = ConsolidatedCall<SyncResult>()

    /** The sync record the running read stores its events under; null while no sync runs. */
    private var currentSyncId: Long? = null

    /** Set once the running sync read its whole history and stored its config. */
    private var currentSyncComplete = false

    override suspend fun getLastSyncResult(): SyncResult? {
        // Reads only the stored record and does not contact the pump; returns null when no sync
        // record exists.
        val result = historyDao.getMostRecentSync() ?: return null
        return result.toSyncResult()
    }

    /**
     * Outcome of one sync phase. Fail keeps the caught exception so it can be merged with the
     * other phase and mapped to a FailureReason later.
     */
    sealed class RawSyncResult {
        object Success : RawSyncResult()
        data class Fail(val cause: Throwable?) : RawSyncResult()
    }

    override suspend fun sync(): SyncResult {
        return historySyncConsolidatedCall.invoke {
            // The lock is taken before any pump traffic and released in the outer finally, so it
            // is freed on success, on failure and when an exception escapes.
            val lock = connectionManager.createConnectionLock()

            try {
                val historySyncResult: RawSyncResult = try {
                    // This is a cold flow, so each retry re-runs the whole block, including
                    // startSync, and each attempt inserts its own sync record.
                    flow<RawSyncResult> {
                        val syncId = startSync()
                        connectionManager.enqueueWithService(HistoryReaderService) { historyReader ->
                            historyReader.readHistory(this@AccuChekInsightHistoryService)
                        }
                        syncConfig(syncId)
                        // Set only after both the history read and the config write have returned;
                        // finishSync uses it to mark the record as completed.
                        currentSyncComplete = true
                        emit(RawSyncResult.Success)
                    }
                        .retry(2) {
                            // retry(2) with an always-true predicate allows at most three
                            // attempts, 500 ms apart. The exception from the third failed attempt
                            // reaches the catch below.
                            delay(RETRY_DELAY)
                            true
                        }
                        .first()
                } catch (e: Exception) {
                    Log.logNonFatalCrash(e, "History sync failed.")
                    RawSyncResult.Fail(e)
                } finally {
                    // NonCancellable lets the record be closed even while the coroutine is being
                    // cancelled. finishSync returns at once if startSync never set an id.
                    withContext(NonCancellable) { historyDao.finishSync() }
                }

                val dateTimeSyncResult: RawSyncResult = try {
                    Log.d("AccuChekInsightHistoryService", "Running date/time correction.")
                    // Runs after the history phase whether that phase succeeded or failed.
                    DateTimeHandler(historyDao).correctDateTime()
                    RawSyncResult.Success
                } catch (e: Exception) {
                    Log.logNonFatalCrash(e, "Date/Time correction failed.")
                    RawSyncResult.Fail(e)
                }

                // When history succeeded, the date/time result decides the outcome. When history
                // failed, its failure wins. Example: the read fails with a CommunicationException
                // and correction fails with X; the result carries the CommunicationException with
                // X attached as suppressed, maps to CONNECTION, and its message lists X.
                val resultToReturn = if (historySyncResult is RawSyncResult.Success) {
                    dateTimeSyncResult
                } else {
                    if (dateTimeSyncResult is RawSyncResult.Success) {
                        // prefer failure result
                    } else {
                        // Suppress dateTimeSyncResult's failure cause to be included as suppressed cause
                        // in the resulting failure, unless it is the same cause as historySyncResult's.
                        val historyCause = (historySyncResult as RawSyncResult.Fail).cause!!
                        // The !! on both causes holds because every Fail in this method is built
                        // from a caught exception.
                        val dateTimeCause = (dateTimeSyncResult as RawSyncResult.Fail).cause!!
                        // The identity check prevents adding an exception as suppressed to itself,
                        // which addSuppressed rejects with an IllegalArgumentException.
                        if (historyCause !== dateTimeCause) {
                            historyCause.addSuppressed(dateTimeCause)
                        }
                    }
                    historySyncResult
                }
                resultToReturn.toSyncResult()
            } finally {
                lock.release()
            }
        }
    }


    override suspend fun getDeliveredBolusAmountFor(injectionId: InjectionId): DeliveredAmountResult = try {
        // Runs outside the flow, so any exception thrown here is not retried and goes straight to
        // the catch clauses.
        val bolusId = idProvider.getBolusIdFor(injectionId)

        flow<FixedPointNumber> {
            // The SyncResult is ignored. The lookup reads whatever the store holds afterwards, so
            // a bolus missing on the first pass can still be found after the retry's fresh sync.
            sync()

            val eventPair = historyDao.findDeliveryEventPair(bolusId)
                ?: throw NoSuchBolusException("No Bolus with id $injectionId found in history.")

            val deliveryOfABolusEvent = eventPair.event
            // The delivered amount is the immediate part plus the extended part; for example, 2.5
            // immediate and 1.0 extended give 3.5.
            emit(deliveryOfABolusEvent.immediateAmount + deliveryOfABolusEvent.extendedAmount)
        }.retry(1) {
            // retry(1) allows one more attempt after 500 ms; a second failure escapes to the catch
            // clauses below.
            delay(RETRY_DELAY)
            true
        }
            .first()
            .let { DeliveredAmountResult.Success(it) }
    } catch (e: CommunicationException) {
        // Communication errors are wrapped into BolusInformationCannotBeReadException. Exception
        // types not matched by any of these clauses propagate to the caller.
        DeliveredAmountResult.Failed(
            BolusInformationCannotBeReadException("Communication error during reading BolusEvent", e)
        )
    } catch (e: NoSuchBolusException) {
        DeliveredAmountResult.Failed(
            BolusInformationCannotBeReadException("No BolusEvent found with specific InjectionId", e)
        )
    } catch (e: InvalidInjectionIdException) {
        // Injection id and pump errors are passed through unwrapped.
        DeliveredAmountResult.Failed(e)
    } catch (e: PumpException) {
        DeliveredAmountResult.Failed(e)
    }

    override suspend fun getHistory(
        filter: BolusHistoryFilter
    ): BolusHistory {
        return try {
            // featureStatus is read once per call. When the status is not Enabled, no processor
            // runs and only the date of the last date/time-corrected successful sync is returned.
            if (pumpControlEnabledProvider.featureStatus.value is FeatureStatus.Enabled) {
                // StepSizeHandler needs both stores; the processor reads events through historyDao
                // and maps ids through idProvider.
                val processor = BolusHistoryProcessor(
                    idProvider = idProvider,
                    historyDao = historyDao,
                    stepSizeHandler = StepSizeHandler(historyDao, configDao),
                    filter = filter
                )
                processor.process()
            } else {
                val lastSuccessfulSync = historyDao.getMostRecentSuccessfulDateTimeCorrectedSync()
                BolusHistory(
                    emptyFlow(),
                    lastSuccessfulSyncDate(historyDao, lastSuccessfulSync)?.toOffsetDateTime()
                )
            }
        } catch (e: IllegalStateException) {
            // Any IllegalStateException from the processor or the stores yields an empty history
            // with no sync date.
            BolusHistory(emptyFlow(), null)
        }
    }

    override suspend fun getHistory(
        filter: BasalDeliveryHistoryFilter
    ): BasalDeliveryHistory {
        return try {
            if (pumpControlEnabledProvider.featureStatus.value is FeatureStatus.Enabled) {
                // Unlike the bolus path, this processor receives configDao directly rather than a
                // StepSizeHandler.
                BasalDeliveryHistoryProcessor(
                    idProvider, historyDao, configDao, filter
                ).process()
            } else {
                val lastSuccessfulSync = historyDao.getMostRecentSuccessfulDateTimeCorrectedSync()
                BasalDeliveryHistory(
                    emptyFlow(),
                    lastSuccessfulSyncDate(historyDao, lastSuccessfulSync)?.toOffsetDateTime()
                )
            }
        } catch (e: IllegalStateException) {
            BasalDeliveryHistory(emptyFlow(), null)
        }
    }

    override suspend fun getHistory(
        filter: BasalEventHistoryFilter
    ): BasalEventHistory {
        return try {
            if (pumpControlEnabledProvider.featureStatus.value is FeatureStatus.Enabled) {
                // Basal events need only the history store and id mapping, with no config access.
                BasalEventHistoryProcessor(
                    idProvider, historyDao, filter
                ).process()
            } else {
                val lastSuccessfulSync = historyDao.getMostRecentSuccessfulDateTimeCorrectedSync()
                BasalEventHistory(
                    emptyFlow(),
                    lastSuccessfulSyncDate(historyDao, lastSuccessfulSync)?.toOffsetDateTime()
                )
            }
        } catch (e: IllegalStateException) {
            BasalEventHistory(emptyFlow(), null)
        }
    }

    private suspend fun HistorySync.toSyncResult(): SyncResult {
        // A stored record holds only the saved message and no exception, so its reason always
        // becomes UNKNOWN.
        return if (completedSuccessfully) {
            successResult()
        } else {
            failureResult(failedMessage, null)
        }
    }

    private suspend fun RawSyncResult.toSyncResult(): SyncResult {
        // A Fail's message includes its suppressed causes; its cause decides the reason.
        return when (this) {
            is RawSyncResult.Success -> successResult()
            is RawSyncResult.Fail -> failureResult(this.cause.toStringWithSuppressed(), this.cause)
        }
    }

    private suspend fun successResult(): SyncResult {
        // lastSuccessfulSyncDate must find a date here, because the !! throws when it returns
        // null.
        return SuccessfulPumpSyncResult(
            id = idProvider.pumpId.toString(),
            name = idProvider.name,
            lastSuccessfulSync = lastSuccessfulSyncDate(historyDao)!!.toOffsetDateTime()
        )
    }

    private suspend fun failureResult(detailedMessage: String?, cause: Throwable?): SyncResult {
        // A failure still reports the last successful sync date, or null when none exists.
        return FailurePumpSyncResult(
            id = idProvider.pumpId.toString(),
            name = idProvider.name,
            lastSuccessfulSync = lastSuccessfulSyncDate(historyDao)?.toOffsetDateTime(),
            message = detailedMessage,
            reason = cause.toReason()
        )
    }

    /**
     * Only a CommunicationException maps to CONNECTION; every other type, and null, map to
     * UNKNOWN.
     */
    private fun Throwable?.toReason(): FailureReason {
        return when (this) {
            is CommunicationException -> FailureReason.CONNECTION
            else -> FailureReason.UNKNOWN
        }
    }

    private fun Throwable?.toStringWithSuppressed(): String {
        // On a null receiver, Kotlin's toString yields "null". Example: an exception E with one
        // suppressed X renders as E's text followed by a newline, a tab, "Suppressed: " and X's
        // text.
        return toString() +
            if (this != null && this.suppressedExceptions.isNotEmpty()) this.suppressedExceptions.joinToString(
            prefix = "\n\tSuppressed: ",
            separator = "\n\tSuppressed: "
        ) else ""
    }

    /** Runs the settings writer for the given config event, returns once it has finished. */
    @Throws(CommunicationException::class)
    private suspend fun syncConfig(configEventId: Long) {
        // Returns the Config that writeConfig produces for this sync id.
        val config = connectionManager.enqueueWithService(SettingsWriterService) { settingsWriter ->
            settingsWriter.writeConfig(configEventId, configDao)
        }
        // Must run before insert, because trackBasalRateProfiles compares against getLatestConfig,
        // which would otherwise already return the new config.
        trackBasalRateProfiles(config)
        configDao.insert(config)
    }

    /**
     * Reads the pump's and the device's date and time and stores a new sync record, which the
     * events read next belong to. Returns its id.
     */
    @Throws(CommunicationException::class)
    private suspend fun startSync(): Long {
        // Reads both clocks through the status reader in one queued call; the pair is stored with
        // the new sync record.
        val dateTime = connectionManager.enqueueAndWait { connection ->
            connection.readPumpAndDeviceDateTime(StatusReaderService)
        }
        // The record starts as neither completed nor date/time corrected; finishSync later sets
        // its completion flag.
        val syncId = historyDao.insert(
            HistorySync(
                id = HistorySync.NEXT_AUTOINCREMENT_ID,
                deviceDateTime = dateTime.deviceDateTime,
                pumpDateTime = dateTime.pumpDateTime,
                completedSuccessfully = false,
                dateTimeCorrectionComplete = false,
                failedMessage = null,
            )
        )
        currentSyncId = syncId
        // Reset so that a previous attempt's true value cannot mark this new record as complete.
        currentSyncComplete = false
        return syncId
    }

    /**
     * Ends the sync begun by [startSync]: it counts as completed successfully only when its whole
     * history was read and its config stored.
     */
    private suspend fun HistoryDao.finishSync() {
        // Clearing the id first means later onEventsRead calls fail fast and a second finishSync
        // does nothing.
        val syncId = currentSyncId ?: return
        currentSyncId = null
        setSyncCompletedSuccessfully(syncId, currentSyncComplete)
    }

    /** Reading continues after the newest event already stored, or from the first one. */
    override suspend fun getFirstEventCounterToRead(): Long =
        historyDao.getMostRecentSaneEventCounter()?.plus(1) ?: 0L

    override suspend fun onEventsRead(events: List<RawEvent>) {
        // Throws IllegalStateException when no sync is running.
        val syncId = checkNotNull(currentSyncId) { "History events read outside a sync" }
        // Each batch is inserted as soon as it arrives, before the whole read has finished.
        historyDao.insert(events.toHistoryEvents(syncId))
    }

    private fun Config.getActiveBasalRateProfileEnum(): ActiveBasalRateProfile {
        // Uses the stored number as an index into the enum entries; a value outside the entries
        // throws IndexOutOfBoundsException.
        return ActiveBasalRateProfile.entries[this.activeBasalRateProfile]
    }

    private fun Config.getActiveBasalRateProfileId(): Long {
        // Resolves the active slot to the profile id stored in that slot's field of the config.
        return when (this.getActiveBasalRateProfileEnum()) {
            ActiveBasalRateProfile.PROFILE_1 -> this.basalRateProfile1
            ActiveBasalRateProfile.PROFILE_2 -> this.basalRateProfile2
            ActiveBasalRateProfile.PROFILE_3 -> this.basalRateProfile3
            ActiveBasalRateProfile.PROFILE_4 -> this.basalRateProfile4
            ActiveBasalRateProfile.PROFILE_5 -> this.basalRateProfile5
        }
    }

    private suspend fun trackBasalRateProfiles(configEvent: Config) {
        // The new config's active profile must exist in configDao, because the !! throws
        // otherwise.
        val activeBasalRateProfilePreviously = configDao.getBasalRateProfile(
            configEvent.getActiveBasalRateProfileId()
        )!!
        // Null when no config is stored yet, and then the check below always counts as a change.
        val activeBasalRateProfileBefore = configDao.getLatestConfig()?.let {
            configDao.getBasalRateProfile(it.getActiveBasalRateProfileId())
        }
        // Compared with equals, so tracking happens whenever the profile active under the new
        // config differs from the one active under the stored config, whichever slot each uses.
        if (activeBasalRateProfilePreviously != activeBasalRateProfileBefore) {
            Track.HistoryService.basalProfileChanged(
                profileSlot = configEvent.getActiveBasalRateProfileEnum(),
                profile = activeBasalRateProfilePreviously
            )
        }
    }

    /**
     * bolusId receives the sync id that onEventsRead passes; every event is mapped with it and
     * logged.
     */
    private suspend fun List<RawEvent>.toHistoryEvents(bolusId: Long): List<HistoryEvent> {
        return this.map {
            val historyEvent = it.toHistoryEvent(bolusId)
            Log.d("AccuChekInsightHistoryService", "Read event: $historyEvent")
            historyEvent
        }
            .let {
                // A gap event directly after a stored gap event is dropped as a duplicate.
                if (it.last().typeId == GapEvent.id.toInt()) {
                    // Checked against the store before this batch is inserted, so the comparison
                    // is with the last event already stored. Only the batch's final element is
                    // examined. Example: the store ends in a gap and the batch ends in a gap, so
                    // the batch's last gap is dropped.
                    if (historyDao.getMostRecentEvent()?.typeId == GapEvent.id.toInt()) {
                        it.dropLast(1)
                    } else {
                        // the gap event is not a duplicate
                        it
                    }
                } else {
                    it
                }
            }
    }
}
