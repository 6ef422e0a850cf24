/*
 * Builds the arguments for a two-page onboarding flow about night low forecasts, wiring the
 * caller's callbacks to its navigation actions and giving each page a title, image, body text and
 * primary button.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.result

import com.meldalio.cgm.feature.nightlowforecast.android.R
import com.meldalio.ui.components.onboarding.OnboardingArgs
import com.meldalio.ui.components.onboarding.navigation.buildOnboardingArgs
import com.meldalio.cgm.common.strings.R as StringsR
import com.meldalio.cgm.common.styles.R as StylesR

object NightLowForecastOnboardingArgsFactory {
    fun create(
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit,
    ): OnboardingArgs = buildOnboardingArgs {
        actions {
            onBack(onBackAction)
            // Closing reuses the back callback, so close and back behave the same for the caller.
            onClose(onBackAction)
            onComplete(onCompleteAction)
            // A back button shows even on the first page, so the back callback can be reached
            // before any page is advanced.
            displayBackButtonOnFirstPage(true)
        }
        addPage {
            title(StringsR.string.CGM_forecastYourNight)
            image(R.drawable.cgm_nlf_onboarding_1)
            content(StringsR.string.CGM_youCanCalculateYourRisk)
            primaryButton(StringsR.string.CGM_next)
        }
        addPage {
            title(StringsR.string.CGM_considerForGuidance)
            image(R.drawable.cgm_nlf_onboarding_2)
            content(StringsR.string.CGM_predictionForGuidanceCopyText)
            primaryButton(StringsR.string.CGM_gotIt)
        }
    }
}
