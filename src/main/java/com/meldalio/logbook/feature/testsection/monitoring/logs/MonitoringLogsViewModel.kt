/*
 * Backs the monitoring logs screen with a state store whose state is the list of log files. Each
 * emission of the store's logs flow becomes an UpdateLogs action, so the list follows the store.
 * Delete, DeleteAll and Share leave the state unchanged and do their work as effects in the given
 * scope. Share turns a log's path into a file URI, builds a text share request and passes it to
 * the screen's onShare callback.
 */
package com.meldalio.logbook.feature.testsection.monitoring.logs

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.fileprovider.FileUriProvider
import com.meldalio.logbook.common.io.MimeType
import com.meldalio.logbook.common.sharing.ShareInfo
import kotlinx.coroutines.flow.map

class MonitoringLogsViewModel(
    private val argsProvider: ComposeDestinationArgsProvider<MonitoringLogsScreen.Args>,
    fileUriProvider: FileUriProvider,
    monitoringLogsStore: MonitoringLogsStore,
    viewModelScope: ViewModelScope,
) : StoreViewModel<MonitoringLogsViewModel.Action, MonitoringLogsViewModel.State> {
    /**
     * A getter, so the args are read again on each access, including when the share effect runs.
     */
    internal val args get() = argsProvider.get()

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).run {
        effectScope(viewModelScope)
        // Each emission replaces the whole list through the UpdateLogs reducer.
        dispatchAll(monitoringLogsStore.logs().map { Action.UpdateLogs(it) })

        reducerFor<Action.UpdateLogs> {
            previousState.copy(logs = action.logs)
        }

        reducerFor<Action.Delete> {
            singleEffect("effect_delete") {
                monitoringLogsStore.delete(this@reducerFor.action.log)
            }
            // The list is left as is here; it changes only when the logs flow emits again after
            // the deletion.
            previousState
        }

        reducerFor<Action.DeleteAll> {
            singleEffect("effect_delete_all") {
                monitoringLogsStore.deleteAll()
            }
            previousState
        }

        reducerFor<Action.Share> {
            singleEffect("effect_share") {
                // If the path has no file name, the title is just "Share " with nothing after it;
                // a path ending in app.log gives "Share app.log".
                val log = this@reducerFor.action.log.path
                val shareInfo = ShareInfo(
                    "Share " + log.fileName?.toString().orEmpty(),
                    file = ShareInfo.File(fileUriProvider.provide(log.toFile()), MimeType.TXT),
                )
                args.onShare(shareInfo)
            }
            previousState
        }

        build()
    }

    data class State(
        val logs: List<MonitoringLogFile> = emptyList(),
    )

    sealed interface Action {
        data class UpdateLogs(
            val logs: List<MonitoringLogFile>,
        ) : Action

        data class Share(
            val log: MonitoringLogFile,
        ) : Action

        data class Delete(
            val log: MonitoringLogFile,
        ) : Action

        data object DeleteAll : Action
    }
}
