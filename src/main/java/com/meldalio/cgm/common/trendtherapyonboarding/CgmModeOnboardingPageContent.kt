/*
 * Supplies the custom onboarding page that compares the two CGM modes and hands a ViewState to
 * CgmModeOnboardingPageView. The mode decides which text and which mode view come first. The
 * primary button only moves to the next page and is enabled from the start. The content lambda
 * builds the view states for both modes, then picks which one leads.
 */
package com.meldalio.cgm.common.trendtherapyonboarding

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.meldalio.cgm.common.currentstatus.GenerateCgmModeViewStateUseCase
import com.meldalio.cgm.common.currentstatus.Mode
import com.meldalio.cgm.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.onboarding.custompage.CustomViewContent
import com.meldalio.ui.components.onboarding.view.OnboardingPageActions

class CgmModeOnboardingPageContent(
    private val generateCgmModeViewStateUseCase: GenerateCgmModeViewStateUseCase,
    private val resourceProvider: ResourceProvider,
) : CustomViewContent {

    /**
     * Read on each composition of content. It defaults to Trend, so the therapy-first layout
     * appears only if mode is set before the page composes.
     */
    var mode: Mode = Mode.Trend

    /**
     * Calls gotoNext at once without checking any page state, so this page never holds the flow
     * back.
     */
    override suspend fun onPrimaryButtonInvoked(gotoNext: () -> Unit) {
        gotoNext()
    }

    override var isPrimaryButtonEnabled: Boolean = true

    /**
     * Each access of content returns a new lambda. The keyless remember calls keep both use-case
     * results for as long as this call site stays in composition, so recomposing does not
     * regenerate them. Both are built whatever the mode is.
     */
    override val content: @Composable (OnboardingPageActions, ScrollState, Modifier) -> Unit
        get() = { _: OnboardingPageActions, scrollState: ScrollState, modifier: Modifier ->
            val therapy = remember { generateCgmModeViewStateUseCase.invoke(Mode.Therapy) }
            val trend = remember { generateCgmModeViewStateUseCase.invoke(Mode.Trend) }

            val viewState = when (mode) {
                // Therapy and any TherapyExpected lead with the therapy view. Every other mode,
                // including the Trend default, takes the else branch: trend comes first and
                // therapy second.
                Mode.Therapy, is Mode.TherapyExpected -> ViewState(
                    imgContentDescription = resourceProvider.getString(R.string.CGM_whyCalibrate),
                    title = resourceProvider.getString(R.string.CGM_therapyMode_header),
                    intro = resourceProvider.getString(R.string.CGM_therapyMode_intro),
                    description1 = resourceProvider.getString(R.string.CGM_therapyMode_description),
                    cgmModeViewState1 = therapy,
                    description2 = resourceProvider.getString(R.string.CGM_trendMode_description),
                    cgmModeViewState2 = trend,
                )
                else -> ViewState(
                    imgContentDescription = resourceProvider.getString(R.string.CGM_whyCalibrate),
                    title = resourceProvider.getString(R.string.CGM_trendMode_header),
                    intro = resourceProvider.getString(R.string.CGM_calibOnboard_instrumentAnalogy),
                    description1 = resourceProvider.getString(R.string.CGM_trendMode_description),
                    cgmModeViewState1 = trend,
                    description2 = resourceProvider.getString(R.string.CGM_therapyMode_description),
                    cgmModeViewState2 = therapy,
                )
            }
            CgmModeOnboardingPageView(viewState, scrollState, modifier)
        }
}
