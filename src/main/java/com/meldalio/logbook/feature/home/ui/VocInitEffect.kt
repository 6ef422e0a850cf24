/*
 * Initializes the pririmex project, then replays any voice-of-customer intercept evaluation that
 * VocInterceptEffect parked on the view model while the project was not yet initialized. The
 * parked pop-up lives in a shared view-model field: VocInterceptEffect writes it, and this effect
 * dispatches it as a new evaluate action and resets it to None.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.common.pririmex.core.FeatureNotEnabledError
import com.meldalio.logbook.common.pririmex.core.ProductImprovementConsentNotGivenException
import com.meldalio.logbook.common.pririmex.core.ProjectNotInitializedError
import com.meldalio.logbook.common.pririmex.core.PririmexWrapper
import com.meldalio.logbook.common.pririmex.voc.VoiceOfCustomerSurveyStore.PreSurveyInAppPopUp
import com.meldalio.logbook.feature.home.ui.HomeViewModel.Action
import com.meldalio.monitoring.log.Log

class VocInitEffect(
    private val pririmexWrapper: PririmexWrapper,
    private val viewModel: HomeViewModel,
): suspend (EffectActionScope<Action>) -> Unit {
    override suspend fun invoke(scope: EffectActionScope<Action>) {
        try {
            pririmexWrapper.initializeProject()
        } catch (error: ProjectNotInitializedError) {
            // A failed initialization is logged as non-fatal and ends the effect, so any parked
            // pop-up stays stored for a later run.
            Log.logNonFatalCrash(error)
            return
        } catch (error: FeatureNotEnabledError) {
            // A disabled feature or missing consent ends the effect silently, also leaving the
            // parked pop-up in place.
            return
        } catch (error: ProductImprovementConsentNotGivenException) {
            return
        }
        try {
            // Replays an intercept evaluation that was postponed until the project was initialized
            if (viewModel.pendingEvaluateForPopUpToBeShown != PreSurveyInAppPopUp.None) {
                scope.dispatch(Action.EvaluateVoiceOfCustomerIntercept(viewModel.pendingEvaluateForPopUpToBeShown))
                viewModel.pendingEvaluateForPopUpToBeShown = PreSurveyInAppPopUp.None
            }
        } catch (error: ProjectNotInitializedError) {
            Log.logNonFatalCrash(error)
        } catch (error: FeatureNotEnabledError) {
            return
        } catch (error: ProductImprovementConsentNotGivenException) {
            return
        }

    }
}
