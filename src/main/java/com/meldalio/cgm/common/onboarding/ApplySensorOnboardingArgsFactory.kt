/*
 * Builds the onboarding that guides a user through applying a sensor. It has seven pages: a
 * landing page and then six tutorial steps. Each page sets a title string, an image, a description
 * string and a primary button label. create wraps the OnboardingBuilder DSL and passes the
 * caller's callbacks into it: the back callback handles both back and close, and the complete
 * callback handles completion. Pages appear in the order of the addPage calls.
 */
package com.meldalio.cgm.common.onboarding

import com.meldalio.cgm.common.strings.R
import com.meldalio.ui.components.onboarding.OnboardingArgs
import com.meldalio.ui.components.onboarding.buildOnboardingArgs
import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder
import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder

internal object ApplySensorOnboardingArgsFactory {
    /**
     * The coordinator passes the same exit function for both arguments, so in that flow going back
     * and completing both end the same way.
     */
    fun create(onBackAction: () -> Unit, onCompleteAction: () -> Unit): OnboardingArgs {
        return buildOnboardingArgs {
            configureOnboarding(
                onBackAction = onBackAction,
                onCompleteAction = onCompleteAction,
            )
        }
    }

    private fun OnboardingBuilder.configureOnboarding(
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit,
    ) {
        actions {
            onBack(onBackAction)
            // Closing is wired to the back callback, so dismissing the flow behaves exactly like
            // going back.
            onClose(onBackAction)
            onComplete(onCompleteAction)
            // The back button also shows on the landing page, so the user can leave from the very
            // first page.
            displayBackButtonOnFirstPage(true)
        }

        // The image suffixes page_0 to page_6 match each page's position here; keep them in step
        // if you reorder or insert pages.
        addPage { landingPage() }
        addPage { tutorialStep1Page() }
        addPage { tutorialStep2Page() }
        addPage { tutorialStep3Page() }
        addPage { tutorialStep4Page() }
        addPage { tutorialStep5Page() }
        addPage { tutorialStep6Page() }
    }

    private fun DefaultOnboardingPageBuilder.landingPage() {
        title(R.string.CGM_SensorApplicationLandingInstructions_Header)
        // Drawables come from the applyremovesensor resource class and are fully qualified,
        // because the imported R is the strings module.
        image(com.meldalio.cgm.common.onboarding.applyremovesensor.R.drawable.cgm_apply_sensor_onboarding_page_0)
        content(R.string.CGM_SensorApplicationLandingInstructions_Description)
        primaryButton(R.string.CGM_next)
    }

    private fun DefaultOnboardingPageBuilder.tutorialStep1Page() {
        title(R.string.CGM_SensorApplicationTutorialStep1_Header)
        image(com.meldalio.cgm.common.onboarding.applyremovesensor.R.drawable.cgm_apply_sensor_onboarding_page_1)
        content(R.string.CGM_SensorApplicationTutorialStep1_Description)
        primaryButton(R.string.CGM_next)
    }

    private fun DefaultOnboardingPageBuilder.tutorialStep2Page() {
        title(R.string.CGM_SensorApplicationTutorialStep2_Header)
        image(com.meldalio.cgm.common.onboarding.applyremovesensor.R.drawable.cgm_apply_sensor_onboarding_page_2)
        content(R.string.CGM_SensorApplicationTutorialStep2_Description)
        primaryButton(R.string.CGM_next)
    }

    private fun DefaultOnboardingPageBuilder.tutorialStep3Page() {
        title(R.string.CGM_SensorApplicationTutorialStep3_Header)
        image(com.meldalio.cgm.common.onboarding.applyremovesensor.R.drawable.cgm_apply_sensor_onboarding_page_3)
        content(R.string.CGM_SensorApplicationTutorialStep3_Description)
        primaryButton(R.string.CGM_next)
    }

    private fun DefaultOnboardingPageBuilder.tutorialStep4Page() {
        title(R.string.CGM_SensorApplicationTutorialStep4_Header)
        image(com.meldalio.cgm.common.onboarding.applyremovesensor.R.drawable.cgm_apply_sensor_onboarding_page_4)
        content(R.string.CGM_SensorApplicationTutorialStep4_Description)
        primaryButton(R.string.CGM_next)
    }

    private fun DefaultOnboardingPageBuilder.tutorialStep5Page() {
        title(R.string.CGM_SensorApplicationTutorialStep5_Header)
        image(com.meldalio.cgm.common.onboarding.applyremovesensor.R.drawable.cgm_apply_sensor_onboarding_page_5)
        content(R.string.CGM_SensorApplicationTutorialStep5_Description)
        primaryButton(R.string.CGM_next)
    }

    private fun DefaultOnboardingPageBuilder.tutorialStep6Page() {
        title(R.string.CGM_SensorApplicationTutorialStep6_Header)
        image(com.meldalio.cgm.common.onboarding.applyremovesensor.R.drawable.cgm_apply_sensor_onboarding_page_6)
        content(R.string.CGM_SensorApplicationTutorialStep6_Description)
        // Only this final page uses the "done" label; every earlier page uses "next".
        primaryButton(R.string.CGM_done)
    }
}
