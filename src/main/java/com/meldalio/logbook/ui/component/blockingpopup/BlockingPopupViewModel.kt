/*
 * Drives a blocking popup screen from a type string. TypeChanged asks the factory for a delegate
 * and copies its display data into State, and the button actions are routed to that delegate. The
 * positive button runs the delegate's suspending action as an effect and only then emits Exit, by
 * way of PositiveActionHandled. The negative button emits Exit and calls the delegate's negative
 * handler directly. Closing the popup tells the shared PopupActionQueue, so it can show the next
 * queued type, and resets State.
 */
package com.meldalio.logbook.ui.component.blockingpopup

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel

class BlockingPopupViewModel(
    viewModelScope: ViewModelScope,
    private val blockingPopupBlockingPopupViewModelDelegateFactory: BlockingPopupViewModelDelegateFactory,
    private val popupActionQueue: PopupActionQueue,
) : ExternalEffectStoreViewModel<BlockingPopupViewModel.Action, BlockingPopupViewModel.State, BlockingPopupViewModel.ExternalEffect> {

    /**
     * Display fields are copied from the delegate's blockingPopupData on TypeChanged, and the
     * defaults stand for no popup loaded; the delegate is kept here so the button actions can
     * reach it.
     */
    data class State(
        val viewModelDelegate: BlockingPopupViewModelDelegate? = null,
        val topImage: Int = 0,
        val title: String = "",
        val explanation: String = "",
        val question: String = "",
        val negativeActionText: String = "",
        val positiveActionText: String = "",
    )

    sealed interface Action {
        data class TypeChanged(val type: String) : Action
        data object PopupClosed : Action
        data object PositiveButtonClick : Action
        data object PositiveActionHandled : Action
        data object NegativeButtonClick : Action
    }

    sealed interface ExternalEffect {
        data object Exit : ExternalEffect
    }

    /**
     * Each reducer below matches one Action and passes any other action through with previousState
     * unchanged.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).apply {
            effectScope(viewModelScope)

            reducer {
                when (val action = action) {
                    is Action.TypeChanged -> with(fork(action, previousState)) {
                        // A new delegate is created on every TypeChanged, replacing any earlier
                        // one in State.
                        val viewModelDelegate = blockingPopupBlockingPopupViewModelDelegateFactory.create(action.type)
                        with(viewModelDelegate.blockingPopupData) {
                            previousState.copy(
                                viewModelDelegate = viewModelDelegate,
                                topImage = topImage,
                                title = titleText,
                                explanation = explanationText,
                                question = questionText,
                                negativeActionText = negativeActionText,
                                positiveActionText = positiveActionText,
                            )
                        }
                    }
                    else -> previousState
                }
            }

            reducer {
                when (val action = action) {
                    is Action.PopupClosed -> {
                        fork(action, previousState)
                        // The queue is told before State resets, so it can clear its current popup
                        // and start the next queued type.
                        popupActionQueue.onPopupClosed()
                        // Returning a fresh State drops the delegate and all texts.
                        State()
                    }
                    else -> previousState
                }
            }

            reducer {
                when (val action = action) {
                    is Action.PositiveButtonClick -> with(fork(action, previousState)) {
                        val viewModelDelegate = previousState.viewModelDelegate
                        // The suspending positive action runs as an effect registered under
                        // POSITIVE_ACTION_EFFECT rather than inside the reducer, and State is
                        // returned unchanged.
                        singleEffect(POSITIVE_ACTION_EFFECT) {
                            // With no delegate, the safe call skips the action, but the popup
                            // still exits via PositiveActionHandled.
                            viewModelDelegate?.handlePositiveAction()
                            // Dispatched only after handlePositiveAction returns, so Exit waits
                            // for the positive work to finish.
                            dispatch(Action.PositiveActionHandled)
                        }
                        previousState
                    }
                    else -> previousState
                }
            }

            reducer {
                when (val action = action) {
                    is Action.PositiveActionHandled -> with(fork(action, previousState)) {
                        externalEffect(ExternalEffect.Exit)
                        previousState
                    }
                    else -> previousState
                }
            }

            reducer {
                when (val action = action) {
                    is Action.NegativeButtonClick -> with(fork(action, previousState)) {
                        // Unlike the positive path, Exit is emitted before the delegate's negative
                        // handler runs, and that handler is not suspending.
                        externalEffect(ExternalEffect.Exit)
                        val viewModelDelegate = previousState.viewModelDelegate
                        viewModelDelegate?.handleNegativeAction()
                        previousState
                    }
                    else -> previousState
                }
            }
        }.build()

    private companion object {
        const val POSITIVE_ACTION_EFFECT = "positiveAction"
    }
}
