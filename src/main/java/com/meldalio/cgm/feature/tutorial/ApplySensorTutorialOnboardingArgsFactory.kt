/*
 * Builds a fixed seven-page onboarding flow for applying a sensor and connects the caller's
 * callbacks to the flow's actions. The one create call returns OnboardingArgs assembled by the
 * buildOnboardingArgs builder. Pages are declared in order, and each one pairs a header, an image,
 * a description and a button label.
 */
package com.meldalio.cgm.feature.tutorial

import com.meldalio.cgm.common.strings.R as StringsR
import com.meldalio.cgm.common.styles.R as StylesR
import com.meldalio.cgm.feature.tutorial.R
import com.meldalio.ui.components.onboarding.OnboardingArgs
import com.meldalio.ui.components.onboarding.navigation.buildOnboardingArgs

object ApplySensorTutorialOnboardingArgsFactory {

    /**
     * Both lambdas come from the caller and nothing is stored on the object, so each call builds
     * its own independent args.
     */
    fun create(
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit
    ): OnboardingArgs = buildOnboardingArgs {
        actions {
            onBack(onBackAction)
            // Close reuses the back callback, so dismissing the flow and backing out of it reach
            // the caller the same way.
            onClose(onBackAction)
            onComplete(onCompleteAction)
            // This shows a back button on the first page as well, so the user can leave from the
            // landing page.
            displayBackButtonOnFirstPage(true)
        }
        // The landing page comes before the six numbered steps and uses the page 0 drawable. Each
        // later page's drawable index matches its step number.
        addPage {
            title(StringsR.string.CGM_SensorApplicationLandingInstructions_Header)
            image(R.drawable.cgm_apply_sensor_tutorial_page_0)
            content(StringsR.string.CGM_SensorApplicationLandingInstructions_Description)
            primaryButton(StringsR.string.CGM_next)
        }
        addPage {
            title(StringsR.string.CGM_SensorApplicationTutorialStep1_Header)
            image(R.drawable.cgm_apply_sensor_tutorial_page_1)
            content(StringsR.string.CGM_SensorApplicationTutorialStep1_Description)
            primaryButton(StringsR.string.CGM_next)
        }
        addPage {
            title(StringsR.string.CGM_SensorApplicationTutorialStep2_Header)
            image(R.drawable.cgm_apply_sensor_tutorial_page_2)
            content(StringsR.string.CGM_SensorApplicationTutorialStep2_Description)
            primaryButton(StringsR.string.CGM_next)
        }
        addPage {
            title(StringsR.string.CGM_SensorApplicationTutorialStep3_Header)
            image(R.drawable.cgm_apply_sensor_tutorial_page_3)
            content(StringsR.string.CGM_SensorApplicationTutorialStep3_Description)
            primaryButton(StringsR.string.CGM_next)
        }
        addPage {
            title(StringsR.string.CGM_SensorApplicationTutorialStep4_Header)
            image(R.drawable.cgm_apply_sensor_tutorial_page_4)
            content(StringsR.string.CGM_SensorApplicationTutorialStep4_Description)
            primaryButton(StringsR.string.CGM_next)
        }
        addPage {
            title(StringsR.string.CGM_SensorApplicationTutorialStep5_Header)
            image(R.drawable.cgm_apply_sensor_tutorial_page_5)
            content(StringsR.string.CGM_SensorApplicationTutorialStep5_Description)
            primaryButton(StringsR.string.CGM_next)
        }
        addPage {
            title(StringsR.string.CGM_SensorApplicationTutorialStep6_Header)
            image(R.drawable.cgm_apply_sensor_tutorial_page_6)
            content(StringsR.string.CGM_SensorApplicationTutorialStep6_Description)
            // Only this final page uses the done label instead of next, which marks the end of the
            // sequence.
            primaryButton(StringsR.string.CGM_done)
        }
    }
}
