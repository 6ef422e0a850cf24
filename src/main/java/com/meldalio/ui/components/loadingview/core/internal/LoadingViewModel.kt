/*
 * Drives a loading indicator through a store, where each action has its own reducer that returns
 * the next State and keyed effects run the message rotation. Show saves the message list and
 * starts cycling. Cycling keeps dispatching SwitchToNextMessage, waiting each message's delay in
 * between. ClearMessage, FinishAndStay and FinishAndHide cancel effects by key and set the final
 * state. The message list and current index live outside State and are shared by effects and
 * reducers.
 */
package com.meldalio.ui.components.loadingview.core.internal

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.cancelEffect
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import kotlinx.coroutines.delay

internal class LoadingViewModel(
    viewModelScope: ViewModelScope,
    restoredState: State?
): StoreViewModel<LoadingViewModel.Action, LoadingViewModel.State> {

    data class State(val shouldBeVisible: Boolean, val shouldBeAnimating: Boolean, val message: String)
    sealed class Action {
        data class Show(val messages: List<Message>): Action()
        data object CycleThroughMessages: Action()
        data object SwitchToNextMessage: Action()
        data object ClearMessage: Action()
        data class FinishAndStay(val message: String): Action()
        data object FinishAndHide: Action()
    }

    /**
     * Without a restored state the view starts hidden, not animating and with an empty message;
     * messages and currentMessageIndex are not part of State, so restoring never brings them back.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        restoredState ?: State(
            shouldBeVisible = false,
            shouldBeAnimating = false,
            message = "",
        )
    ).apply {
        effectScope(viewModelScope)

        reducer {
            val currentAction = action
            // Each reducer handles one action type and returns previousState unchanged for every
            // other action.
            if (currentAction is Action.Show) {
                val scope = fork(currentAction, previousState)
                scope.singleEffect(SHOW_MESSAGES_EFFECT) {
                    messages = scope.action.messages
                    // An empty list clears the message instead of cycling, because cycling reads
                    // messages by index.
                    if (messages.isNotEmpty()) {
                        // Starting at 0 makes a new list begin from its first entry.
                        resetCurrentMessageIndex()
                        dispatch(Action.CycleThroughMessages)
                    } else {
                        dispatch(Action.ClearMessage)
                    }
                }

                scope.previousState.copy(
                    shouldBeVisible = true,
                    shouldBeAnimating = true,
                )
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.CycleThroughMessages) {
                val scope = fork(currentAction, previousState)
                scope.restartEffect(CYCLE_MESSAGES_EFFECT) {
                    // Keeps switching to the next message for as long as there is more than one to show
                    do {
                        // The delay comes from the entry at the current index, read before
                        // SwitchToNextMessage advances it; with a single message the body runs
                        // once and no further switching happens.
                        val messageDelay = messages[currentMessageIndex].delay

                        dispatch(Action.SwitchToNextMessage)

                        delay(messageDelay.toMillis())
                    } while (messages.size > 1)
                }

                scope.previousState
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.SwitchToNextMessage) {
                val scope = fork(currentAction, previousState)
                scope.singleEffect(SWITCH_MESSAGE_EFFECT) {
                    // Only the index moves here; the reducer below takes the displayed text at the
                    // index as it stands when the reducer runs.
                    progressCurrentMessageIndex()
                }

                scope.previousState.copy(
                    message = messages[currentMessageIndex].message,
                )
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.ClearMessage) {
                val scope = fork(currentAction, previousState)
                // Stopping the rotation keeps it from dispatching further switches that would put
                // a message back.
                scope.cancelEffect(CYCLE_MESSAGES_EFFECT)
                scope.cancelEffect(SWITCH_MESSAGE_EFFECT)

                scope.previousState.copy(
                    message = "",
                )
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.FinishAndStay) {
                val scope = fork(currentAction, previousState)
                // Stopping show and rotation keeps the fixed message passed in; the view stays
                // visible but stops animating.
                scope.cancelEffect(SHOW_MESSAGES_EFFECT)
                scope.cancelEffect(CYCLE_MESSAGES_EFFECT)

                scope.previousState.copy(
                    shouldBeVisible = true,
                    shouldBeAnimating = false,
                    message = scope.action.message,
                )
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.FinishAndHide) {
                val scope = fork(currentAction, previousState)
                scope.cancelEffect(SHOW_MESSAGES_EFFECT)
                scope.cancelEffect(CYCLE_MESSAGES_EFFECT)

                // Hiding puts the state back to the same values as the default initial state.
                scope.previousState.copy(
                    shouldBeVisible = false,
                    shouldBeAnimating = false,
                    message = "",
                )
            } else {
                previousState
            }
        }
    }.build()

    /**
     * Written by the Show effect, read by the rotation loop and the SwitchToNextMessage reducer.
     */
    private var messages: List<Message> = emptyList()
    private var currentMessageIndex: Int = 0

    private fun progressCurrentMessageIndex() {
        currentMessageIndex += 1

        // Wraps past the end, so with three messages the index runs 0, 1, 2, 0; an empty list also
        // gives 0.
        if(currentMessageIndex >= messages.size) currentMessageIndex = 0
    }

    private fun resetCurrentMessageIndex() {
        currentMessageIndex = 0
    }

    /**
     * Each key is used both to start an effect and to cancel it, so changing a constant changes
     * both uses.
     */
    private companion object {
        private const val SHOW_MESSAGES_EFFECT: String = "show_messages_effect"
        private const val CYCLE_MESSAGES_EFFECT: String = "cycle_messages_effect"
        private const val SWITCH_MESSAGE_EFFECT: String = "switch_messages_effect"
    }
}
