/*
 * Runs the support and feedback screen through a store built from an initial state and three
 * reducers. Text edits update the draft and enable sending when it is non-empty. Sending builds a
 * Feedback, marks loading and starts an effect, which dispatches its result back as FeedbackSent.
 * That reducer clears loading and emits one external effect: a toast naming the user's email on
 * success, or an error message summarising the feedback on failure.
 */
package com.meldalio.logbook.support

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.R
import com.meldalio.logbook.common.countryinfo.GetCountrySupportPhoneNumberUseCase
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.feature.feedback.CreateFeedbackUseCase
import com.meldalio.logbook.feature.feedback.SendFeedbackUseCase
import com.meldalio.logbook.feature.feedback.Track
import com.meldalio.logbook.feature.feedback.model.Feedback
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider

import javax.inject.Inject

class SupportAndFeedbackViewModel @Inject internal constructor(
    viewModelScope: ViewModelScope,
    getCountrySupportPhoneNumber: GetCountrySupportPhoneNumberUseCase,
    createFeedback: CreateFeedbackUseCase,
    sendFeedback: SendFeedbackUseCase,
    userProfileStore: UserProfileStore,
    resourceProvider: ResourceProvider
) : ExternalEffectStoreViewModel<SupportAndFeedbackViewModel.Action,
    SupportAndFeedbackViewModel.State,
    SupportAndFeedbackViewModel.ExternalEffect> {

    /**
     * The store is built during construction, so the support phone number is looked up once per
     * view model.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                callSupportPhoneNumber = getCountrySupportPhoneNumber()
            )
        ).apply {
            // The send effect started by restartEffect below runs in this scope.
            effectScope(viewModelScope)

            // Each reducer handles only its own action type and leaves the state unchanged otherwise.
            reducer {
                if (action is Action.AfterTextChanged) {
                    fork(action, previousState).run {
                        val feedbackText = action.feedbackText
                        // The text is not trimmed: "" disables the button, but "  " enables it.
                        previousState.copy(feedbackText = feedbackText, sendButtonEnabled = feedbackText.isNotEmpty())
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.SendFeedback) {
                    fork(action, previousState).run {
                        // The Feedback is created here from the current draft, and the same object
                        // is passed into FeedbackSent so the error summary shows exactly what was
                        // sent.
                        val feedback = createFeedback(previousState.feedbackText)
                        // Only the FeedbackSent dispatch carries the effect's outcome back into
                        // the store, where the third reducer handles it.
                        restartEffect("send_feedback") {
                            val result = sendFeedback(feedback)
                            dispatch(Action.FeedbackSent(result, feedback))
                        }
                        // Only the FeedbackSent reducer sets isLoading back to false.
                        previousState.copy(isLoading = true)
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.FeedbackSent) {
                    fork(action, previousState).run {
                        val feedbackSent = action
                        // A null exception means the Result was a success.
                        when (val error = feedbackSent.result.exceptionOrNull()) {
                            null -> {
                                // If no email address is present, this throws
                                // IllegalStateException, and neither tracking nor the toast
                                // happens.
                                val userEmailAddress = checkNotNull(userProfileStore.emailAddress) { "A authenticated user must have an email address" }
                                Track.feedbackSent()
                                externalEffect(
                                    ExternalEffect.ShowToastAndNavigateHome(
                                        resourceProvider.getString(R.string.willContactYou, userEmailAddress)
                                    )
                                )
                            }
                            else -> {
                                Log.logNonFatalCrash(error)
                                externalEffect(ExternalEffect.ShowErrorMessage(feedbackSent.feedback.toSummary()))
                            }
                        }
                        // Both outcomes clear loading but keep feedbackText, so after a failure
                        // the same draft can be sent again.
                        previousState.copy(isLoading = false)
                    }
                } else {
                    previousState
                }
            }
        }.build()

    /**
     * For text "App crashes" this gives "App crashes", a blank line, then the email, app, OS and
     * device versions and the locale, separated by ", ".
     */
    private fun Feedback.toSummary(): String {
        return "$text\n\n" +
            "$emailAddress, " +
            "$appVersion, " +
            "$osVersion, " +
            "$deviceVersion, " +
            "$locale"
    }

    sealed class Action {
        data class AfterTextChanged(val feedbackText: String) : Action()
        object SendFeedback : Action()
        /**
         * Carries both the outcome and the Feedback that was sent, so the reducer can build the
         * error summary without reading state.
         */
        data class FeedbackSent(val result: Result<Unit>, val feedback: Feedback) : Action()
    }

    /**
     * Defaults describe an empty, idle form with the send button disabled.
     */
    data class State(
        val isLoading: Boolean = false,
        val feedbackText: String = "",
        val callSupportPhoneNumber: String? = null,
        val sendButtonEnabled: Boolean = false
    )

    /**
     * External effects are one-off outputs for the screen, not part of State.
     */
    sealed class ExternalEffect {
        data class ShowErrorMessage(val feedbackSummary: String) : ExternalEffect()
        data class ShowToastAndNavigateHome(val toastText: String) : ExternalEffect()
    }
}
