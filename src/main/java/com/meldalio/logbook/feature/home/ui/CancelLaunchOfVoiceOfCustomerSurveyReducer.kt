/*
 * Handles the CancelLaunchOfVoiceOfCustomerSurvey action. It records the action's popUpShown flag
 * in the survey store and tracks the pop-up with the "Leave for later" label. It then re-evaluates
 * the home dialogs with the survey pop-up turned off. Any other action returns the previous state
 * unchanged.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.logbook.common.pririmex.core.PririmexTrack
import com.meldalio.logbook.common.pririmex.voc.VoiceOfCustomerSurveyStore

class CancelLaunchOfVoiceOfCustomerSurveyReducer(
    private val voiceOfCustomerSurveyStore: VoiceOfCustomerSurveyStore,
    private val homeViewModel: HomeViewModel,
) : Function1<ReductionScope, Any?> {
    override fun invoke(reducer: ReductionScope): Any? {
        val action = reducer.action
        return if (action is HomeViewModel.Action.CancelLaunchOfVoiceOfCustomerSurvey) {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            val scopeAction = scope.action as HomeViewModel.Action.CancelLaunchOfVoiceOfCustomerSurvey
            // The store write and the tracking call both run before the dialogs are re-evaluated,
            // and neither depends on the evaluation result.
            voiceOfCustomerSurveyStore.setInAppPopUpShown(scopeAction.popUpShown)
            PririmexTrack.voiceOfCustomerInAppPopUpDisplayed(
                scopeAction.popUpShown,
                "Leave for later"
            )
            val previousState = scope.previousState as HomeViewModel.State
            val result = with(homeViewModel) {
                previousState.evaluateHomeDialogs(showVoiceOfCustomerPopUp = false)
            }
            // An effect is dispatched only when evaluation returns a non-null one; the returned
            // state keeps every field except homeDialogs.
            result.effect?.let { scope.externalEffect(it) }
            previousState.copy(homeDialogs = result.homeDialogs)
        } else {
            reducer.previousState
        }
    }
}
