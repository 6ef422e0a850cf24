/*
 * Sends each pre-survey pop-up value to the home view model as an evaluate action, skipping None.
 * It then emits Unit downstream, so each upstream value produces exactly one Unit.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.logbook.common.pririmex.voc.VoiceOfCustomerSurveyStore.PreSurveyInAppPopUp
import com.meldalio.logbook.feature.home.ui.HomeViewModel.Action.EvaluateVoiceOfCustomerIntercept
import kotlinx.coroutines.flow.FlowCollector

internal class AttemptToEvaluateVoiceOfCustomerInterceptCollector(
    private val collector: FlowCollector<Unit>,
    private val homeFragment: HomeFragment,
) : FlowCollector<PreSurveyInAppPopUp> {
    override suspend fun emit(value: PreSurveyInAppPopUp) {
        val inAppPopUp = value
        if (inAppPopUp != PreSurveyInAppPopUp.None) {
            homeFragment.viewModel.dispatch(EvaluateVoiceOfCustomerIntercept(inAppPopUp))
        }
        // This runs for None too, which keeps one downstream emission per upstream value.
        collector.emit(Unit)
    }
}
