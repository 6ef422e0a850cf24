/*
 * Builds the arguments for a single stacked custom onboarding page for a given CGM mode, with
 * progress hidden and a got-it button. The mode picks the toolbar title and is written into the
 * supplied content before it is attached.
 */
package com.meldalio.cgm.common.trendtherapyonboarding

import com.meldalio.cgm.common.currentstatus.Mode
import com.meldalio.cgm.common.strings.R
import com.meldalio.ui.components.onboarding.OnboardingArgs
import com.meldalio.ui.components.onboarding.buildOnboardingArgs
import com.meldalio.ui.components.onboarding.custompage.addCustomPage

internal object TrendTherapyOnboardingArgsFactory {

    /**
     * Mode.Therapy and any Mode.TherapyExpected instance get the therapy title; every other mode
     * gets the trend title.
     */
    private fun Mode.getToolbarTitle() = if (
        this == Mode.Therapy || this is Mode.TherapyExpected
    ) {
        R.string.CGM_therapyMode
    } else {
        R.string.CGM_trendMode
    }

    fun create(
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit,
        mode: Mode,
        customContent: CgmModeOnboardingPageContent,
    ): OnboardingArgs = buildOnboardingArgs {
        stacked(true)
        config {
            showProgress(show = false)
        }
        actions {
            onBack(onBackAction)
            // Closing reuses the back callback, so both exits run onBackAction.
            onClose(onBackAction)
            onComplete(onCompleteAction)
        }
        addCustomPage {
            toolbarTitle(mode.getToolbarTitle())
            primaryButton(
                buttonRes = R.string.CGM_gotIt,
            )
            // Mutates the caller's content object, so it keeps the mode from the latest create
            // call.
            customContent.mode = mode
            content(customContent)
        }
    }
}
