/*
 * Drives a support-feedback screen through a store of actions, state and one-off external effects.
 * A SendFeedback action builds a Feedback from the typed text, marks the state as loading and
 * starts the send in the view model's scope. The send's result comes back as a FeedbackSent
 * action. A second reducer handles that action: success tracks the event and asks to finish the
 * activity, while failure logs the error and asks to show a message. Each reducer returns the
 * previous state unchanged for actions it does not handle.
 */
package com.meldalio.logbook.support.accucheckorder

import com.meldalio.android.track.Track
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.Result
import com.meldalio.logbook.feature.feedback.CreateFeedbackUseCase
import com.meldalio.logbook.feature.feedback.SendFeedbackUseCase
import com.meldalio.logbook.feature.feedback.model.Feedback
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class AskSupportViewModel @Inject constructor(
    viewModelScope: ViewModelScope,
    private val createFeedback: CreateFeedbackUseCase,
    private val sendFeedback: SendFeedbackUseCase,
) : ExternalEffectStoreViewModel<AskSupportViewModel.Action, AskSupportViewModel.State, AskSupportViewModel.ExternalEffect> {

    /**
     * isLoading is true from a SendFeedback action until its FeedbackSent action arrives.
     */
    data class State(
        val isLoading: Boolean = false
    )

    sealed class Action {
        data class SendFeedback(
            val feedback: String,
            val appVersionName: String,
            val appVersionCode: String,
        ) : Action()

        /**
         * Carries the built Feedback along with the result so the failure branch can rebuild the
         * message without keeping extra state.
         */
        data class FeedbackSent(
            val result: Result<Unit>,
            val feedback: Feedback,
        ) : Action()
    }

    sealed class ExternalEffect {
        data class ShowErrorMessage(val feedbackText: String) : ExternalEffect()
        object FinishActivity : ExternalEffect()
    }

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).apply {
            effectScope(viewModelScope)

            reducer {
                val currentAction = action
                if (currentAction is Action.SendFeedback) {
                    val scope = fork(currentAction, previousState)
                    val feedback = createFeedback(scope.action.feedback)
                    // A new send request cancels a still running one
                    scope.restartEffect("send_feedback") {
                        val result = sendFeedback(feedback)
                        // Feeds the outcome back into the store as an action, so the second
                        // reducer handles it rather than this effect.
                        dispatch(Action.FeedbackSent(result, feedback))
                    }
                    // Set here and cleared only by the FeedbackSent reducer, so a send that is
                    // cancelled by a restart leaves loading on until the new send reports back.
                    scope.previousState.copy(isLoading = true)
                } else {
                    previousState
                }
            }

            reducer {
                val currentAction = action
                if (currentAction is Action.FeedbackSent) {
                    val scope = fork(currentAction, previousState)
                    when (val result = scope.action.result) {
                        is Result.Success -> {
                            Track.Support.feedbackSent()
                            scope.externalEffect(ExternalEffect.FinishActivity)
                        }
                        is Result.Failure -> {
                            Log.logNonFatalCrash(result.error)
                            val feedback = scope.action.feedback
                            // The message is the feedback text, a blank line, then the Feedback's
                            // string form.
                            scope.externalEffect(
                                ExternalEffect.ShowErrorMessage(
                                    "${feedback.text}\n\n${feedback}"
                                )
                            )
                        }
                    }
                    // Cleared on both success and failure.
                    scope.previousState.copy(isLoading = false)
                } else {
                    previousState
                }
            }
        }.build()
}
