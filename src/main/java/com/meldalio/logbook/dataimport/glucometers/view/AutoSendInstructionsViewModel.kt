/*
 * Turns a user's feedback text into a Feedback object, sends it, and reports the outcome to the
 * view as a one-off effect. Actions chain through the store: SendFeedback builds the Feedback and
 * dispatches SendFeedbackApi. That action's effect calls the send use case and dispatches either
 * ShowSuccessSnackbar or ShowErrorMessage, and each of those emits the matching ExternalEffect.
 * State carries no data, so every reducer returns the previous state and the store's only output
 * is its effects.
 */
package com.meldalio.logbook.dataimport.glucometers.view

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.buildExternalEffectStore
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.feature.feedback.CreateFeedbackUseCase
import com.meldalio.logbook.feature.feedback.SendFeedbackUseCase
import com.meldalio.logbook.feature.feedback.model.Feedback
import javax.inject.Inject

class AutoSendInstructionsViewModel @Inject internal constructor(
    viewModelScope: ViewModelScope,
    private val createFeedback: CreateFeedbackUseCase,
    private val sendFeedback: SendFeedbackUseCase,
) : ExternalEffectStoreViewModel<AutoSendInstructionsViewModel.Action, AutoSendInstructionsViewModel.State, AutoSendInstructionsViewModel.ExternalEffect> {
    override val store: ExternalEffectStore<Action, State, ExternalEffect> = buildExternalEffectStore(State()) {
        // Effects launched by the reducers below run in the injected view model scope.
        effectScope(viewModelScope)

        reducerFor<Action.SendFeedback> {
            val feedback = createFeedback(action.feedback)
            // The send is dispatched as a separate action rather than sent here, so the
            // restartable effect below owns the network call.
            singleEffect("send_feedback") {
                dispatch(Action.SendFeedbackApi(feedback))
            }
            previousState
        }

        reducerFor<Action.SendFeedbackApi> {
            // A new request cancels a still running one
            val feedback = action.feedback
            restartEffect("sendFeedback") {
                // Any result that is not a success, not only a thrown error, leads to the error
                // message carrying the same Feedback.
                if (sendFeedback(feedback).isSuccess) {
                    dispatch(Action.ShowSuccessSnackbar)
                } else {
                    dispatch(Action.ShowErrorMessage(feedback))
                }
            }
            previousState
        }
        reducerFor<Action.ShowErrorMessage> {
            val feedback = action.feedback
            // For feedback text "Hi" the message is "Hi", a blank line, then the Feedback's string
            // form.
            externalEffect(ExternalEffect.ShowErrorMessage("${feedback.text}\n\n$feedback"))
            previousState
        }

        reducerFor<Action.ShowSuccessSnackbar> {
            externalEffect(ExternalEffect.ShowSuccessSnackbar)
            previousState
        }
    }

    sealed class Action {
        data class SendFeedback(
            val feedback: String,

            val appVersionName: String,
            val appVersionCode: String,

            ) : Action()

        data class SendFeedbackApi(val feedback: Feedback) : Action()
        object ShowSuccessSnackbar : Action()

        data class ShowErrorMessage(val feedback: Feedback) : Action()
    }

    sealed class ExternalEffect {

        data class ShowErrorMessage(val feedbackText: String) : ExternalEffect()
        object ShowSuccessSnackbar : ExternalEffect()
    }

    /**
     * Has no fields, so the store's state never changes.
     */
    class State
}
