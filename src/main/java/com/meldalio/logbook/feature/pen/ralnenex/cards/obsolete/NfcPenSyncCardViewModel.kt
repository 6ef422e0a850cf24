/*
 * View model for the NFC pen sync card. It exposes the provider's state flow unchanged and runs
 * delayed actions back on the UI dispatcher. It clears sync errors only when the current state is
 * Failed, and it opens the sync troubleshooting help.
 */
package com.meldalio.logbook.feature.pen.ralnenex.cards.obsolete

import android.content.Context

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.deeplink.RalneNexSyncHelpDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.pen.api.NfcPenSyncCardState
import com.meldalio.logbook.feature.pen.ralnenex.cards.RalneNexSyncCardStateProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Deprecated("Will be removed in MAD-5683.")
internal class NfcPenSyncCardViewModel @Inject constructor(
    private val ralneNexSyncCardStateProvider: RalneNexSyncCardStateProvider,
    private val ioCoroutineScope: IoCoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
) {

    val nfcPenSyncCardState: StateFlow<NfcPenSyncCardState> =
        ralneNexSyncCardStateProvider.nfcPenSyncCardState

    /**
     * The coroutine waits 2_000 ms on the IO scope, then runs the action inside withContext on
     * dispatcherProvider.ui, so the action may touch views. The receiver is that withContext
     * scope. Nothing is returned, so a pending action cannot be cancelled by the caller.
     */
    fun runAfterDelay(action: CoroutineScope.() -> Unit) {
        ioCoroutineScope.launch {
            delay(SUCCESS_DISMISS_PERIOD_IN_MS)
            withContext(dispatcherProvider.ui) {
                action()
            }
        }
    }

    fun acknowledgeSyncErrors() {
        // Reads a single snapshot of the current value, so a failure that arrives after this check
        // is not cleared.
        if (ralneNexSyncCardStateProvider.nfcPenSyncCardState.value is NfcPenSyncCardState.Failed)
            ralneNexSyncCardStateProvider.clearSyncErrors()
    }

    fun onPrimaryButtonClicked(context: Context) {
        context.start(RalneNexSyncHelpDeepLink.TroubleshootSync)
    }

    companion object {
        private const val SUCCESS_DISMISS_PERIOD_IN_MS = 2_000L
    }
}
