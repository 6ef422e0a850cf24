/*
 * Turns pump history-sync state into a loading flag and a status text for the pump card. Once
 * start is called, each sync-state emission updates isLoading, finds the enabled pump devices and
 * looks up their latest successful bolus-merge sync times. The first of those times drives the
 * text. With no time, a one-off first-import message is shown; otherwise a ticking relative-time
 * string is shown. Only one ticking job runs at a time, held in formatDurationContinuouslyJob and
 * replaced on every new state.
 */
package com.meldalio.logbook.feature.pump.generic.integration.card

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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Deprecated("Will be removed in MAD-5683.")
class MyPumpCardModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val timeFormatter: TimeFormatter,
    private val logbookHistorySync: LogbookHistorySync,
    private val historySyncRepo: HistorySyncRepository,
    private val pumpHubLauncher: PumpHubLauncher,
    private val deviceStore: DeviceStore,
    private val syncCoordinator: SyncCoordinator,
) {
    /**
     * Has no replay, so a collector only receives texts emitted after it subscribes.
     */
    private val _cardText = MutableSharedFlow<String>()
    val cardText = _cardText as Flow<String>

    /**
     * Starts as false, so the card shows no loading state until the first sync state arrives.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading as StateFlow<Boolean>

    /**
     * Set in retrieveTextState and cancelled there before each replacement; null when the
     * first-import message is showing.
     */
    private var formatDurationContinuouslyJob: Job? = null

    fun start(scope: CoroutineScope) {
        logbookHistorySync.state
            .map { it.syncOperatingState }
            .onEach { state ->
                publishLoadingState(state is SyncOperatingState.Syncing)

                val pumpDevices = deviceStore
                    .devices()
                    .filterIsInstance<PumpDevice>()
                    .filter { it.enabled }

                // Produces one lookup per enabled pump, in device-store order, keyed by the pump
                // id as a string; entries may be null.
                val lastDeviceSyncTimeList = pumpDevices.map { pumpDevice ->
                    historySyncRepo.getMostRecentSyncTimeForSuccessfulBolusMergeResults(
                        integrationId = pumpDevice.pumpId.toString(),
                        sourceType = SourceType.PUMP,
                    )
                }

                // Only the first enabled pump's time is used. With no enabled pumps the list is
                // empty, lastSync is null and the first-import text is published.
                val lastSync = lastDeviceSyncTimeList.firstOrNull()
                retrieveTextState(lastSync, scope)
            }
            .launchIn(scope)
    }

    fun openPumpHub() {
        // Requests a user-store sync before the hub is opened.
        syncCoordinator.sync(UserStoreSyncSubject::class.java)
        pumpHubLauncher.launchPumpHub()
    }

    private fun publishLoadingState(isEnabled: Boolean) {
        _isLoading.value = isEnabled
    }

    private fun retrieveTextState(lastSyncTime: OffsetDateTime?, scope: CoroutineScope) {
        // Cancelling first stops a ticker for an older sync time from overwriting the text for the
        // new one.
        formatDurationContinuouslyJob?.cancel()

        formatDurationContinuouslyJob = if (lastSyncTime == null) {
            publishTextState(resourceProvider.getString(R.string.home_card_pump_status_1st_import), scope)
            null
        } else {
            // Emits an updated relative-time string repeatedly as time passes, and each one is
            // wrapped by prepareUiText. The job lives in the caller's scope.
            timeFormatter.formatDurationContinuously(
                startAt = lastSyncTime.toZonedDateTime().timeAgo,
                timeCountingMode = TimeCountingMode.Forwards,
                formattingStyle = FormattingStyle.DurationFormattingStyle.TimeAgo,
            )
                .onEach { publishTextState(prepareUiText(relativeTimeString = it), scope) }
                .launchIn(scope)
        }
    }

    private fun publishTextState(text: String, scope: CoroutineScope) {
        // Emitting in a new coroutine lets callers publish without suspending.
        scope.launch {
            _cardText.emit(text)
        }
    }

    private fun prepareUiText(relativeTimeString: String): String {
        // Joins the resource text and the relative time with a single space and appends a period.
        return resourceProvider.getString(R.string.home_card_pump_last_imported) + " " + relativeTimeString + "."
    }
}
