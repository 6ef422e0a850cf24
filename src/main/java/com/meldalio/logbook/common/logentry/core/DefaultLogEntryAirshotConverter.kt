/*
 * Guards airshot toggling on log entries: each mark call switches to the IO dispatcher, checks
 * that the entry can toggle and is in the opposite state, and only then forwards to the bridge
 * converter. Other members of the bridge interface are delegated to it unchanged.
 */
package com.meldalio.logbook.common.logentry.core

import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

internal class DefaultLogEntryAirshotConverter(
    private val bridgeAirshotConverter: LogEntryBridgeAirshotConverter,
    private val dispatcherProvider: DispatcherProvider,
) : LogEntryAirshotConverter,
    LogEntryBridgeAirshotConverter by bridgeAirshotConverter {

    override suspend fun markAsAirshot(entry: LogEntry) = withContext(dispatcherProvider.io) {
        // The toggle check runs first, so an entry that can't toggle fails with that message even
        // when its airshot state also matches the target.
        entry.requireLogEntryCanToggleAirshotState()
        entry.requireInjection()

        // Reached only when both checks pass, because a failed require throws
        // IllegalArgumentException before the bridge is called.
        bridgeAirshotConverter.markAsAirshot(entry)
    }

    override suspend fun markAsInjection(entry: LogEntry) = withContext(dispatcherProvider.io) {
        entry.requireLogEntryCanToggleAirshotState()
        entry.requireAirshot()

        bridgeAirshotConverter.markAsInjection(entry)
    }

    private fun LogEntry.requireInjection() {
        require(isAirshot.not()) {
            "LogEntry[id = $id] is already an airshot and can't be marked as an airshot again. " +
                ERR_MESSAGE
        }
    }

    private fun LogEntry.requireAirshot() {
        require(isAirshot) {
            "LogEntry[id = $id] is already an injection and can't be marked as an injection again. " +
                ERR_MESSAGE
        }
    }

    private fun LogEntry.requireLogEntryCanToggleAirshotState() {
        require(canToggleAirshotState) {
            "LogEntry[id = $id] can't have airshots, but its airshot state was toggled. " + ERR_MESSAGE
        }
    }

    companion object {
        /**
         * Appended to all three failure messages, so each points to the same likely causes.
         */
        internal const val ERR_MESSAGE = "This looks like a conceptual error or an integrity state violation. " +
            "Please double check your LogEntry and how you have produced it. " +
            "This error indicates that the UI state for the airshot toggle is not correct, " +
            "or that a requirement regarding which LogEntries can be marked as airshots was changed or missed."
    }
}
