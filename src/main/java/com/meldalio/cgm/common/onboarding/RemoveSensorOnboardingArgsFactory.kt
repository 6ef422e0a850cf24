/*
 * Builds the arguments for a three-step onboarding guide on removing a sensor. create passes a
 * builder block to buildOnboardingArgs, and configureOnboarding fills that builder: it first wires
 * the caller's two callbacks into the actions, then adds the step 1, 2 and 3 pages in that order.
 * Only the first page sets an image, and only the last page's primary button uses the done label
 * instead of next.
 */
package com.meldalio.cgm.common.onboarding

import com.meldalio.cgm.common.onboarding.applyremovesensor.R as RemoveSensorOnboardingR
import com.meldalio.cgm.common.strings.R as CGM_R
import com.meldalio.ui.components.onboarding.OnboardingArgs
import com.meldalio.ui.components.onboarding.buildOnboardingArgs
import com.meldalio.ui.components.onboarding.builder.OnboardingActionsBuilder
import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder
import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder

object RemoveSensorOnboardingArgsFactory {
    /**
     * Each call builds new args from the two callbacks it receives; the object itself keeps no
     * state between calls.
     */
    fun create(
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit,
    ): OnboardingArgs = buildOnboardingArgs {
        configureOnboarding(onBackAction, onCompleteAction)
    }

    private fun OnboardingBuilder.configureOnboarding(
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit,
    ) = apply {
        actions { configureActions(onBackAction, onCompleteAction) }
        addPage { buildStep1Page() }
        addPage { buildStep2Page() }
        addPage { buildStep3Page() }
    }

    private fun OnboardingActionsBuilder.configureActions(
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit,
    ) {
        onBack(onBackAction)
        // Closing and going back both run onBackAction, so the caller cannot tell them apart; only
        // completing the guide runs onCompleteAction.
        onClose(onBackAction)
        onComplete(onCompleteAction)
        // Shows the back button on page one as well, not just on later pages.
        displayBackButtonOnFirstPage(true)
    }

    private fun DefaultOnboardingPageBuilder.buildStep1Page() = apply {
        title(CGM_R.string.CGM_SensorRemovalStep1_Header)
        image(RemoveSensorOnboardingR.drawable.cgm_remove_sensor_onboarding_page_1)
        content(CGM_R.string.CGM_SensorRemovalStep1_Description)
        primaryButton(CGM_R.string.CGM_next)
    }

    private fun DefaultOnboardingPageBuilder.buildStep2Page() = apply {
        title(CGM_R.string.CGM_SensorRemovalStep2_Header)
        content(CGM_R.string.CGM_SensorRemovalStep2_Description)
        primaryButton(CGM_R.string.CGM_next)
    }

    private fun DefaultOnboardingPageBuilder.buildStep3Page() = apply {
        title(CGM_R.string.CGM_SensorRemovalStep3_Header)
        content(CGM_R.string.CGM_SensorRemovalStep3_Description)
        primaryButton(CGM_R.string.CGM_done)
    }
}
