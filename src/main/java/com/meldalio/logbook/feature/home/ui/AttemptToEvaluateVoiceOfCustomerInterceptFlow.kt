/*
 * Turns a flow of pre-survey pop-up values into a Unit flow. Collecting it collects the source
 * through the intercept collector, which dispatches evaluate actions to the fragment's view model.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.logbook.common.pririmex.voc.VoiceOfCustomerSurveyStore.PreSurveyInAppPopUp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AttemptToEvaluateVoiceOfCustomerInterceptFlow(
    private val event: Flow<PreSurveyInAppPopUp>,
    private val homeFragment: HomeFragment,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) = event.collect(
        AttemptToEvaluateVoiceOfCustomerInterceptCollector(
            collector,
            homeFragment,
        ),
    )
}
