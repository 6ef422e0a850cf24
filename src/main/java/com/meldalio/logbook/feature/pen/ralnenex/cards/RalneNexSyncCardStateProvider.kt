/*
 * Turns the pen SDK's sync progress into the text and status shown on a sync card, published as a
 * StateFlow that starts Idle. At construction it collects the SDK's state flow on the IO scope and
 * maps each value through updateCardState, while also checking the device store for a pen left
 * with an unhandled sync error. Card text comes from retrieveLastSyncTimeText, which combines the
 * scan outcome with how long ago the last successful sync was. clearSyncErrors marks stored errors
 * as handled and then resets the card to Idle.
 */
package com.meldalio.logbook.feature.pen.ralnenex.cards

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.pen.api.NfcPenSyncCardState
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RalneNexSyncCardState
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@UserScope
class RalneNexSyncCardStateProvider(
    novoSdkInteractor: NovoSdkInteractor,
    private val ioCoroutineScope: IoCoroutineScope,
    private val resourceProvider: ResourceProvider,
    private val timeFormatter: TimeFormatter,
    private val deviceStore: DeviceStore,
) {

    /**
     * Only this class writes the state, and it writes only here. tryEmit on a MutableStateFlow
     * never fails, so the non-suspending updates below always take effect.
     */
    private val _nfcPenSyncCardState = MutableStateFlow<NfcPenSyncCardState>(NfcPenSyncCardState.Idle)
    val nfcPenSyncCardState = _nfcPenSyncCardState.asStateFlow()

    init {
        // This check and the SDK collection run as separate coroutines on the same scope, so a
        // restored failure and the first SDK state may arrive in either order.
        checkForPreviousFailedSync()
        novoSdkInteractor.ralneNexSyncCardState
            .onEach {
                updateCardState(it)
            }.launchIn(ioCoroutineScope)
    }

    private fun formatLastSyncTime(lastSyncTime: OffsetDateTime): String {
        // A past sync time gives a positive duration. For example, a sync at 10:00 read at 10:45
        // yields 45 minutes, which is formatted as a time-ago phrase.
        val durationBetweenLastSyncTimeAndNow = Duration.between(lastSyncTime, CurrentTime.getNowZonedDateTime())
        return timeFormatter.formatDuration(
            durationBetweenLastSyncTimeAndNow,
            FormattingStyle.DurationFormattingStyle.TimeAgo,
        )
    }

    /**
     * The four cases cover every combination of outcome and time. A success with no recorded time
     * falls to the import label.
     */
    private fun retrieveLastSyncTimeText(lastSyncTime: OffsetDateTime?, isScanSuccessful: Boolean): String {
        return when {
            isScanSuccessful && lastSyncTime != null ->
                resourceProvider.getString(R.string.penLastSynced) + " " + formatLastSyncTime(lastSyncTime)

            !isScanSuccessful && lastSyncTime == null -> resourceProvider.getString(R.string.scanFailedTryAgain)

            !isScanSuccessful && lastSyncTime != null -> resourceProvider.getString(
                R.string.scanFailed,
                formatLastSyncTime(lastSyncTime),
            )

            else -> resourceProvider.getString(R.string.st_import)
        }
    }

    private fun updateCardState(ralneNexSyncCardState: RalneNexSyncCardState) {
        when (ralneNexSyncCardState) {
            // All three in-progress SDK phases collapse into one card state.
            RalneNexSyncCardState.InitialNfcScanInProgress,
            RalneNexSyncCardState.NfcDataImportInProgress,
            RalneNexSyncCardState.LogbookHistorySyncInProgress,
            -> {
                _nfcPenSyncCardState.tryEmit(NfcPenSyncCardState.InProgress)
            }

            is RalneNexSyncCardState.Success -> {
                val text = retrieveLastSyncTimeText(ralneNexSyncCardState.lastSuccessfulSyncTime, true)
                _nfcPenSyncCardState.tryEmit(NfcPenSyncCardState.Success(text))
            }

            is RalneNexSyncCardState.Failed -> {
                val text = retrieveLastSyncTimeText(ralneNexSyncCardState.lastSuccessfulSyncTime, false)
                _nfcPenSyncCardState.tryEmit(NfcPenSyncCardState.Failed(text))
            }

            RalneNexSyncCardState.Idle -> {
                _nfcPenSyncCardState.tryEmit(NfcPenSyncCardState.Idle)
            }
        }
    }

    fun checkForPreviousFailedSync() {
        ioCoroutineScope.launch {
            // The query selects RalneNex pens whose error is still DETECTED, and only the first
            // match is used. If there are none, nothing is emitted and the card keeps its current
            // state.
            val penWithSyncError = DeviceTraitOperation(
                deviceStore,
                traitClass = RalneNex::class.java,
                predicate = { pen: RalneNex -> pen.syncError == PenError.DETECTED },
            )
                .get()
                .firstOrNull()

            penWithSyncError?.let {
                _nfcPenSyncCardState.tryEmit(NfcPenSyncCardState.Failed(retrieveLastSyncTimeText(it.lastSyncTime, false)))
            }
        }
    }

    fun clearSyncErrors() {
        ioCoroutineScope.launch {
            // Every pen still marked DETECTED becomes HANDLED, so a later
            // checkForPreviousFailedSync no longer restores the failure.
            DeviceTraitOperation(
                deviceStore,
                traitClass = RalneNex::class.java,
                predicate = { pen: RalneNex -> pen.syncError == PenError.DETECTED },
            )
                .saveBatch {
                    it.syncError = PenError.HANDLED
                }
            // Runs only after the batch save returns, and it launches its own coroutine to emit
            // Idle.
            setIdlePenSyncCardState()
        }
    }

    fun setIdlePenSyncCardState() {
        ioCoroutineScope.launch {
            _nfcPenSyncCardState.emit(NfcPenSyncCardState.Idle)
        }
    }
}
