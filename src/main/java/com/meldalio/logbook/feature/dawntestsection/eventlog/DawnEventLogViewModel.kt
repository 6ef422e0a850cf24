/*
 * Holds a screen's event logs, a text filter over them and a share action. Cached logs flow into
 * the store as update actions, and the query narrows which logs are displayed. Sharing writes the
 * displayed logs to a text file in the internal cache directory and passes a URI for it to the
 * destination's share callback. State changes only through the reducers, and the share work runs
 * as an effect in the view model's scope.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.fileprovider.FileUriProvider
import com.meldalio.logbook.common.dawn.DawnEventLogCache
import com.meldalio.logbook.common.dawn.DawnLog
import com.meldalio.logbook.common.io.MimeType
import com.meldalio.logbook.common.io.StorageProvider
import com.meldalio.logbook.common.sharing.ShareInfo
import java.io.File
import kotlinx.coroutines.flow.map

class DawnEventLogViewModel(
    private val fileUriProvider: FileUriProvider,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<DawnEventLogScreen.Args>,
    private val logCache: DawnEventLogCache,
    private val storageProvider: StorageProvider,
    private val viewModelScope: ViewModelScope,
) : StoreViewModel<DawnEventLogViewModel.Action, DawnEventLogViewModel.State> {

    /**
     * Each share reuses this name, so it overwrites the previous export.
     */
    private val logFileName = "dawn_event_log.txt"

    sealed interface Action {

        data object Share : Action

        data class Filter(val query: String) : Action

        data class UpdateLogs(val logs: List<DawnLog>) : Action
    }

    data class State(
        val query: String? = null,
        private val logs: List<DawnLog> = emptyList(),
    ) {

        // All logs when no query is set, otherwise those whose message contains it (case-insensitive).
        val logsToDisplay: List<DawnLog> =
            if (query.isNullOrEmpty()) logs
            else logs.filter { it.message.contains(query, ignoreCase = true) }
    }

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)

        // Every emission of the cache's flow replaces the whole log list and keeps the current
        // query, so the filter stays applied to new logs.
        dispatchAll(logCache.logs.map { Action.UpdateLogs(it) })

        reducerFor<Action.UpdateLogs> {
            previousState.copy(logs = action.logs)
        }

        // An empty query shows all logs, just like null.
        reducerFor<Action.Filter> {
            previousState.copy(query = action.query)
        }

        reducerFor<Action.Share> {
            // Read before the effect starts, so the export matches what was displayed when Share
            // was dispatched, even if logs change later.
            val logsToShare = previousState.logsToDisplay
            singleEffect("effect_share") {
                // For example, two logs become "t1: a\nt2: b", with no trailing newline.
                val logsContent = logsToShare.joinToString(separator = "\n") { log ->
                    "${log.timeStamp}: ${log.message}"
                }
                val logFile = File(storageProvider.internalCacheDirectory, logFileName)

                logFile.writeText(logsContent)

                val shareInfo = ShareInfo(
                    chooserTitle = "DAWN Event Logs",
                    file = ShareInfo.File(
                        uri = fileUriProvider.provide(logFile),
                        mimeType = MimeType.TXT,
                    )
                )

                destinationArgsProvider.get().onShare(shareInfo)
            }

            // Share leaves the state unchanged, and all of its work happens in the effect.
            previousState
        }
    }.build()
}
