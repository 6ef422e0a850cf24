/*
 * Builds the arguments for a stacked, two-page onboarding flow with the buildOnboardingArgs DSL.
 * It tags the flow with the caller's tracking string. The flow's back, close and completion events
 * are wired to the two callbacks, and the title, image, body and button of each page come from
 * resources.
 */
package com.meldalio.cgm.common.onboarding

import com.meldalio.cgm.common.strings.R
import com.meldalio.ui.components.onboarding.OnboardingArgs
import com.meldalio.ui.components.onboarding.buildOnboardingArgs

fun createOnboarding(
        tracking: String,
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit
): OnboardingArgs = buildOnboardingArgs {
        stacked(true)
        track(tracking)
        actions {
                onBack(onBackAction)
                // Close uses the same callback as back, so dismissing the flow and stepping back
                // out of it run the same code.
                onClose(onBackAction)
                onComplete(onCompleteAction)
                // Requests a back button on the first page as well, and through the wiring above
                // it routes to onBackAction.
                displayBackButtonOnFirstPage(true)
        }
        addPage {
                title(R.string.CGM_forecastYourNight)
                image(com.meldalio.cgm.common.onboarding.nightlowforecast.R.drawable.cgm_nlf_onboarding_1)
                content(R.string.CGM_youCanCalculateYourRisk)
                primaryButton(R.string.CGM_next)
        }
        addPage {
                title(R.string.CGM_considerForGuidance)
                image(com.meldalio.cgm.common.onboarding.nightlowforecast.R.drawable.cgm_nlf_onboarding_2)
                content(R.string.CGM_predictionForGuidanceCopyText)
                // This last page's button uses a different label from the first page's.
                primaryButton(R.string.CGM_done)
        }
}
