/*
 * Builds the arguments for a one-page calibration onboarding screen by running builder extension
 * functions inside buildOnboardingArgs. create passes both callbacks to configureOnboarding, which
 * sets stacked mode, hides progress, wires the actions and adds the single page. Back and close
 * both call onDismiss, while completing calls onNext.
 */
package com.meldalio.cgm.feature.calibration.onboarding

import com.meldalio.cgm.common.strings.R
import com.meldalio.ui.components.onboarding.OnboardingArgs
import com.meldalio.ui.components.onboarding.buildOnboardingArgs
import com.meldalio.ui.components.onboarding.builder.OnboardingActionsBuilder
import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder
import com.meldalio.ui.components.onboarding.builder.OnboardingConfigBuilder
import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder

object CalibrationOnboardingArgsFactory {
    fun create(
        onDismiss: () -> Unit,
        onNext: () -> Unit,
    ): OnboardingArgs {
        return buildOnboardingArgs {
            configureOnboarding(onDismiss, onNext)
        }
    }

    private fun OnboardingConfigBuilder.configureOnboardingConfig() {
        showProgress(false)
    }

    private fun OnboardingBuilder.configureOnboarding(
        onDismiss: () -> Unit,
        onNext: () -> Unit,
    ) {
        stacked(true)
        config {
            configureOnboardingConfig()
        }
        actions {
            configureActions(onDismiss, onNext)
        }
        addPage {
            configurePage()
        }
    }

    private fun OnboardingActionsBuilder.configureActions(
        onDismiss: () -> Unit,
        onNext: () -> Unit,
    ) {
        onBack(onDismiss)
        onClose(onDismiss)
        onComplete(onNext)
        displayBackButtonOnFirstPage(false)
    }

    private fun DefaultOnboardingPageBuilder.configurePage() {
        toolbarTitle(R.string.CGM_calibOnboard_screenTitle)
        // The drawable comes from a different R class than the imported strings R, so it is
        // written fully qualified.
        image(com.meldalio.cgm.common.drawables.R.drawable.cgm_ic_calibrate)
        title(R.string.CGM_whyCalibrate)
        content(R.string.CGM_factoryCalibrationOnboarding)
        primaryButton(R.string.CGM_next)
    }
}
