/*
 * Acts on the home screen's LaunchVoiceOfCustomerSurvey action and returns the previous state
 * unchanged for every other action. For that action it records the click, marks the survey as
 * taken, tracks and logs the launch, and opens the survey URL in the in-app browser. It then
 * re-evaluates the home dialogs through the view model and emits any effect that evaluation
 * yields.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.logbook.common.pririmex.core.PririmexTrack
import com.meldalio.logbook.common.pririmex.voc.VoiceOfCustomerSurveyStore
import com.meldalio.logbook.common.web.BrowserNavigator
import com.meldalio.monitoring.log.Log

public class StoreVoiceOfCustomerReducer(
    private val voiceOfCustomerSurveyStore: VoiceOfCustomerSurveyStore,
    private val browserNavigator: BrowserNavigator,
    private val viewModel: HomeViewModel,
) : (ReductionScope<HomeViewModel.State, HomeViewModel.Action>) -> HomeViewModel.State {
    override fun invoke(
        reducer: ReductionScope<HomeViewModel.State, HomeViewModel.Action>,
    ): HomeViewModel.State {
        return when (reducer.action) {
            is HomeViewModel.Action.LaunchVoiceOfCustomerSurvey -> {
                // The work runs on a fork that carries the same action and previous state; the
                // cast below relies on the fork keeping that action.
                val scope = reducer.fork(
                    action = reducer.action,
                    state = reducer.previousState,
                )
                val action = scope.action as HomeViewModel.Action.LaunchVoiceOfCustomerSurvey

                action.result.recordClick()
                voiceOfCustomerSurveyStore.setSurveyTaken(true)
                PririmexTrack.voiceOfCustomerInAppPopUpDisplayed(action.popUpShown, "Ok")

                Log.d(
                    "Pririmex",
                    "HomeViewModel -> LaunchVoiceOfCustomerSurvey - ${action.result.surveyUrl}",
                )
                browserNavigator.goToInAppBrowser(action.result.surveyUrl)

                // evaluateHomeDialogs is a member extension of HomeViewModel, so it can only be
                // called inside with(viewModel).
                val result = with(viewModel) {
                    scope.previousState.evaluateHomeDialogs(
                        voiceOfCustomerEligibleOverride = false,
                    )
                }
                // When the effect is null, nothing is emitted.
                result.effect?.also {
                    scope.externalEffect(it)
                }
                // Only homeDialogs changes; every other field is copied from the previous state.
                scope.previousState.copy(homeDialogs = result.homeDialogs)
            }
            else -> reducer.previousState
        }
    }
}
