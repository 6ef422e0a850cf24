/*
 * Drives a pump status card by watching the history sync state and turning each change into a
 * loading flag and a status text. On each state emission, the loading flag is set while syncing.
 * The last successful bolus merge time of the first enabled pump is then read. From it, either a
 * one-off first-import message or a continuously refreshed "time ago" string is published. Only
 * one refreshing job is kept at a time: each new state cancels the previous one before starting
 * another. Call start once with the scope that should own all these coroutines.
 */
package com.meldalio.logbook.gridview.cards.implementations

import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncOperatingState
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.pump.api.PumpHubLauncher
import com.meldalio.logbook.common.pump.api.devicestore.PumpDevice
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.extensions.timeAgo
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeCountingMode
import com.meldalio.time.format.api.TimeFormatter
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class MyPumpCardModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val timeFormatter: TimeFormatter,
    private val logbookHistorySync: LogbookHistorySync,
    private val historySyncRepo: HistorySyncRepository,
    private val pumpHubLauncher: PumpHubLauncher,
    private val deviceStore: DeviceStore,
    private val syncCoordinator: SyncCoordinator,
) {
    // Cancellable job to conditionally cancel the coroutine
    // reconfigures and updates the last sync string
    private var formatDurationContinuouslyJob: Job? = null

    // detects and publishes dynamic text changes
    private val _cardText = MutableSharedFlow<String>()
    /**
     * Has no replay and no buffer, so a text emitted while nobody collects is dropped; a late
     * collector waits for the next tick or state change.
     */
    val cardText: Flow<String> = _cardText

    // shows and hides the "loading"/sync indicator
    private val _isLoading = MutableStateFlow(false)
    /**
     * Starts false, so the indicator stays hidden until the first sync state arrives.
     */
    val isLoading: StateFlow<Boolean> = _isLoading

    fun openPumpHub() {
        // Requests a user store sync before handing over to the pump hub.
        syncCoordinator.sync(UserStoreSyncSubject::class.java)
        pumpHubLauncher.launchPumpHub()
    }

    fun start(scope: CoroutineScope) {
        // The devices and the repository are queried again on every sync-state emission, including
        // the transition into Syncing.
        logbookHistorySync.state
            .map { it.syncOperatingState }
            .onEach { syncOperatingState ->
                publishLoadingState(syncOperatingState is SyncOperatingState.Syncing)

                // Keeps enabled pumps only and takes the first one's result; this is null when no
                // pump is enabled or when that pump has no recorded time.
                val lastSyncTimeForPump = deviceStore.devices()
                    .filterIsInstance<PumpDevice>()
                    .filter { it.enabled }
                    .map {
                        // The pump id is turned into a string to serve as the source key for the
                        // PUMP source type.
                        historySyncRepo.getMostRecentSyncTimeForSuccessfulBolusMergeResults(it.pumpId.toString(), SourceType.PUMP)
                    }
                    .firstOrNull()

                retrieveTextState(lastSyncTimeForPump, scope)
            }
            .launchIn(scope)
    }

    private fun publishLoadingState(isEnabled: Boolean) {
        _isLoading.value = isEnabled
    }

    private fun publishTextState(
        text: String,
        scope: CoroutineScope,
    ) {
        // Launched in its own coroutine so callers need not suspend; emit may wait on slow
        // collectors.
        scope.launch {
            _cardText.emit(text)
        }
    }

    private fun retrieveTextState(
        lastSyncTime: OffsetDateTime?,
        scope: CoroutineScope,
    ) {
        // Without this cancel, an older ticker would keep emitting text based on an outdated sync
        // time alongside the new one.
        formatDurationContinuouslyJob?.cancel()
        formatDurationContinuouslyJob =
            if (lastSyncTime == null) {
                // no sync date, yet, since logbook is not synced with pump
                publishTextState(
                    resourceProvider.getString(id = R.string.home_card_pump_status_1st_import),
                    scope,
                )
                // A one-off message needs no job, so nothing is left to cancel next time.
                null
            } else {
                // The elapsed duration is fixed once here and counted forwards, so a sync 5
                // minutes ago starts at 5 minutes and grows with each tick.
                timeFormatter.formatDurationContinuously(
                    duration = (lastSyncTime.toZonedDateTime()).timeAgo,
                    countType = TimeCountingMode.Forwards,
                    format = FormattingStyle.DurationFormattingStyle.TimeAgo,
                )
                    .onEach {
                        publishTextState(
                            prepareUiText(it),
                            scope,
                        )
                    }
                    .launchIn(scope)
            }
    }

    private fun prepareUiText(relativeTimeString: String): String {
        val lastImportedString = resourceProvider.getString(id = R.string.home_card_pump_last_imported)
        // Joins the label and the relative time with a space and a trailing period: label L and
        // time T give "L T.".
        return "$lastImportedString $relativeTimeString."
    }
}
