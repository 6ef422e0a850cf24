/*
 * Builds the onboarding arguments for a three-page sensor removal tutorial, with the caller's
 * callbacks wired in as its actions. Back and close both run onBackAction, and completion runs
 * onCompleteAction. Only the first page carries an image, and the last page's primary button reads
 * done instead of next.
 */
package com.meldalio.cgm.feature.tutorial

import com.meldalio.ui.components.onboarding.OnboardingArgs
import com.meldalio.ui.components.onboarding.navigation.buildOnboardingArgs

object RemoveSensorTutorialOnboardingArgsFactory {
    fun create(
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit,
    ): OnboardingArgs = buildOnboardingArgs {

        actions {
            onBack(onBackAction)
            // Closing is handled exactly like going back, so the caller gets one exit callback for
            // both.
            onClose(onBackAction)
            onComplete(onCompleteAction)
            // Shows the back button even on page one, so the user can leave from the very start.
            displayBackButtonOnFirstPage(true)
        }
        addPage {
            title(com.meldalio.cgm.common.strings.R.string.CGM_SensorRemovalStep1_Header)
            image(R.drawable.cgm_remove_sensor_tutorial_page_1)
            content(com.meldalio.cgm.common.strings.R.string.CGM_SensorRemovalStep1_Description)
            primaryButton(com.meldalio.cgm.common.strings.R.string.CGM_next)
        }
        addPage {
            title(com.meldalio.cgm.common.strings.R.string.CGM_SensorRemovalStep2_Header)
            content(com.meldalio.cgm.common.strings.R.string.CGM_SensorRemovalStep2_Description)
            primaryButton(com.meldalio.cgm.common.strings.R.string.CGM_next)
        }
        addPage {
            title(com.meldalio.cgm.common.strings.R.string.CGM_SensorRemovalStep3_Header)
            content(com.meldalio.cgm.common.strings.R.string.CGM_SensorRemovalStep3_Description)
            primaryButton(com.meldalio.cgm.common.strings.R.string.CGM_done)
        }
    }
}
