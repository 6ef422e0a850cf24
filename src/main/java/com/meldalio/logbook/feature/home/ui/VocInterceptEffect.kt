/*
 * Evaluates the configured voice-of-customer intercept and, when it passes, dispatches an action
 * to show the dialog with that outcome. The pop-up under evaluation comes from the
 * EvaluateVoiceOfCustomerIntercept action in the reduction scope captured at construction. If the
 * project is not yet initialized, that pop-up is parked on the view model, where VocInitEffect
 * later replays it.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.common.pririmex.core.FeatureNotEnabledError
import com.meldalio.logbook.common.pririmex.core.ProductImprovementConsentNotGivenException
import com.meldalio.logbook.common.pririmex.core.ProjectNotInitializedError
import com.meldalio.logbook.common.pririmex.core.PririmexWrapper
import com.meldalio.logbook.feature.home.ui.HomeViewModel.Action
import com.meldalio.logbook.feature.home.ui.HomeViewModel.ExternalEffect
import com.meldalio.logbook.feature.home.ui.HomeViewModel.State

class VocInterceptEffect(
    private val pririmexWrapper: PririmexWrapper,
    private val vocInterceptId: String,
    private val viewModel: HomeViewModel,
    private val reducerScope: ReductionScope<Action.EvaluateVoiceOfCustomerIntercept, Action, State, ExternalEffect>
): suspend (EffectActionScope<Action>) -> Unit {

    override suspend operator fun invoke(scope: EffectActionScope<Action>) {
        try {
            val interceptOutcome = pririmexWrapper.evaluateIntercept(vocInterceptId)
            // An outcome that does not pass shows nothing and parks nothing.
            if (interceptOutcome.passed()) {
                scope.dispatch(Action.DisplayVoiceOfCustomerDialog(interceptOutcome))
            }
        } catch (error: ProjectNotInitializedError) {
            // Keep the pop-up so it can be evaluated once the project is initialized
            viewModel.pendingEvaluateForPopUpToBeShown = reducerScope.action.popUpToBeShown
        } catch (error: ProductImprovementConsentNotGivenException) {
            // Do not show VoC with missing consent
            return
        } catch (error: FeatureNotEnabledError) {
            // A disabled feature ends the effect without parking the pop-up, so VocInitEffect has
            // nothing to replay.
            return
        }
    }
}
