/*
 * Turns sync coordinator callbacks into a loading flag for the progress indicator. A callback flow
 * registers a listener and forwards only log entry sync events. Each event maps to a
 * LogEntrySyncLoading action that is dispatched into a store, and the reducer writes the flag into
 * State. The store's effects run in the given view model scope.
 */
package com.meldalio.logbook.feature.home.ui.progressindicator

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

class ProgressIndicatorViewModel(
    syncCoordinator: SyncCoordinator,
    viewModelScope: ViewModelScope,
) : StoreViewModel<ProgressIndicatorViewModel.Action, ProgressIndicatorViewModel.State> {

    data class State(
        private val logEntrySyncLoading: Boolean = false
    ) {
        /**
         * This is a read-only public view of the private flag. It is set in the body from a
         * constructor parameter, so each copy recomputes it.
         */
        val isLoading: Boolean = logEntrySyncLoading
    }

    sealed interface Action {
        @JvmInline
        value class LogEntrySyncLoading(val loading: Boolean) : Action
    }

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)

        // Each SyncInfo becomes an action whose loading is true only for SyncInfo.Started. Any
        // other SyncInfo subtype clears the flag.
        dispatchAll(
            callbackFlow<SyncInfo> {
                val listener = object : SyncListener {
                    override fun onSyncStateChange(syncInfo: SyncInfo) {
                        // Only log entry syncs drive the progress indicator
                        if (syncInfo.syncSubjectClass == LogEntrySyncSubject::class.java) {
                            // trySend does not suspend, so it can be called from inside the
                            // callback. Its result is ignored, so an event that cannot be
                            // delivered is dropped.
                            trySend(syncInfo)
                        }
                    }
                }
                syncCoordinator.attachListener(listener)
                // Keeps the flow open until its collector cancels. It then detaches the listener
                // so the coordinator stops calling into a closed channel.
                awaitClose {
                    syncCoordinator.removeListener(listener)
                }
            }.map { Action.LogEntrySyncLoading(it is SyncInfo.Started) }
        )

        reducer {
            val currentAction = action
            if (currentAction is Action.LogEntrySyncLoading) {
                // Only the latest action's loading value is kept. For example, Started followed by
                // any other SyncInfo leaves isLoading false.
                fork(currentAction, previousState).run {
                    previousState.copy(logEntrySyncLoading = action.loading)
                }
            } else {
                // Any action other than LogEntrySyncLoading leaves the state unchanged.
                previousState
            }
        }
    }.build()
}
