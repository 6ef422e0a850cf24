/*
 * Runs the ask-support screen as a state store. Text edits update the state and enable sending. A
 * send takes a feedback snapshot and runs the network call as a restartable effect. The call's
 * result comes back as FeedbackSent, which clears loading and emits either a toast-and-finish
 * effect or an error effect carrying a text summary.
 */
package com.meldalio.logbook.feature.feedback.ui

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.countryinfo.GetCountrySupportPhoneNumberUseCase
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.feature.feedback.CreateFeedbackUseCase
import com.meldalio.logbook.feature.feedback.SendFeedbackUseCase
import com.meldalio.logbook.feature.feedback.Track
import com.meldalio.logbook.feature.feedback.model.Feedback
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider

internal class AskSupportViewModel(
    viewModelScope: ViewModelScope,
    getCountrySupportPhoneNumber: GetCountrySupportPhoneNumberUseCase,
    sendFeedback: SendFeedbackUseCase,
    createFeedback: CreateFeedbackUseCase,
    userProfileStore: UserProfileStore,
    resourceProvider: ResourceProvider,
) : ExternalEffectStoreViewModel<AskSupportViewModel.Action, AskSupportViewModel.State, AskSupportViewModel.ExternalEffect> {

    /**
     * FeedbackSent is only dispatched from inside the send effect, carrying the result together
     * with the exact feedback that was sent.
     */
    sealed interface Action {
        data class AfterTextChanged(val feedbackText: String) : Action

        object SendFeedback : Action

        data class FeedbackSent(
            val result: Result<Unit>,
            val feedback: Feedback,
        ) : Action
    }

    sealed interface ExternalEffect {
        data class ShowErrorMessage(val feedbackSummary: String) : ExternalEffect

        data class ShowToastAndFinishActivity(val toastText: String) : ExternalEffect
    }

    data class State(
        val isLoading: Boolean = false,
        val feedbackText: String = "",
        val callSupportPhoneNumber: String? = null,
        val sendButtonEnabled: Boolean = false,
    )

    /**
     * The support phone number is read once, when the store is built, and no reducer changes it
     * afterwards.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> = ExternalEffectStore(
        State(
            callSupportPhoneNumber = getCountrySupportPhoneNumber(),
        ),
    ) {
        effectScope(viewModelScope)
        /**
         * isNotEmpty does not trim, so text made only of spaces still enables the send button.
         */
        reducerFor<Action.AfterTextChanged> {
            previousState.copy(
                feedbackText = action.feedbackText,
                sendButtonEnabled = action.feedbackText.isNotEmpty(),
            )
        }
        reducerFor<Action.SendFeedback> {
            // The feedback is captured from the current text before the effect starts, so later
            // edits do not change what is sent or what the error summary shows.
            val feedback = createFeedback(previousState.feedbackText)
            // a new send cancels a still running one
            restartEffect("send_feedback") {
                dispatch(Action.FeedbackSent(sendFeedback(feedback), feedback))
            }
            // Loading is set at once and is cleared only when a FeedbackSent action arrives.
            previousState.copy(isLoading = true)
        }
        reducerFor<Action.FeedbackSent> {
            when (val exception = action.result.exceptionOrNull()) {
                null -> {
                    // On success a missing email address throws IllegalStateException from the
                    // reducer instead of emitting the toast.
                    val emailAddress = userProfileStore.emailAddress
                        ?: error("An authenticated user must have an email address")
                    Track.feedbackSent()
                    externalEffect(
                        ExternalEffect.ShowToastAndFinishActivity(
                            toastText = resourceProvider.getString(
                                R.string.willContactYou,
                                emailAddress,
                            ),
                        ),
                    )
                }

                else -> {
                    // Connectivity failures skip crash reporting but still show the error message
                    // with the summary.
                    if (exception !is NoConnectivityException) {
                        Log.logNonFatalCrash(exception)
                    }
                    externalEffect(
                        ExternalEffect.ShowErrorMessage(
                            feedbackSummary = action.feedback.toSummary(),
                        ),
                    )
                }
            }
            // Both outcomes end loading, so a failed send leaves the screen usable for a retry.
            previousState.copy(isLoading = false)
        }
    }

    /**
     * Produces the feedback text, a blank line, then email, app version, OS version, device and
     * locale joined by ", ".
     */
    private fun Feedback.toSummary() = buildString {
        append(text)
        append("\n\n")
        append(emailAddress)
        append(", ")
        append(this@toSummary.appVersion)
        append(", ")
        append(osVersion)
        append(", ")
        append(deviceVersion)
        append(", ")
        append(locale)
    }
}
