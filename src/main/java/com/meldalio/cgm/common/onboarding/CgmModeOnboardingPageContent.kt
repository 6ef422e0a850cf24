/*
 * Supplies a custom onboarding page that explains trend mode and therapy mode. It shows an image
 * chosen by glucose unit, four localized strings and two precomputed mode view states. The primary
 * button is always enabled and simply runs the action it is given. content returns a composable
 * lambda that ignores the page actions and passes the scroll state and modifier straight to
 * CgmModeOnboardingPageView.
 */
package com.meldalio.cgm.common.onboarding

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

internal class CgmModeOnboardingPageContent(
    private val generateCgmModeViewStateUseCase: GenerateCgmModeViewStateUseCase,
    private val type: QuickStartGuideType,
    private val resourceProvider: ResourceProvider,
) : CustomViewContent {

    /**
     * This starts enabled, and nothing in this class ever changes it.
     */
    override var isPrimaryButtonEnabled: Boolean = true

    private val imageResource: Int
        get() = when (type) {
            QuickStartGuideType.MG_DL_GLUCOSE_UNIT ->
                com.meldalio.cgm.common.onboarding.quickstartguide.R.drawable.cgm_therapy_trend_mode_mgdl
            QuickStartGuideType.MM_OL_GLUCOSE_UNIT ->
                com.meldalio.cgm.common.onboarding.quickstartguide.R.drawable.cgm_therapy_trend_mode_mmol
        }

    /**
     * The button runs no checks or suspending work before it continues.
     */
    override suspend fun onPrimaryButtonInvoked(action: () -> Unit) {
        action()
    }

    /**
     * The strings are read from resourceProvider on each composition, while the two mode states
     * are wrapped in remember so each use-case call runs once per composition of this page instead
     * of on every recomposition.
     */
    override val content: @Composable (OnboardingPageActions, ScrollState, Modifier) -> Unit
        get() = { _, scrollState, modifier ->
            CgmModeOnboardingPageView(
                imageResource,
                resourceProvider.getString(R.string.CGM_therapyOrTrendMode),
                resourceProvider.getString(R.string.CGM_calibOnboard_description2_1),
                resourceProvider.getString(R.string.CGM_trendMode_description),
                resourceProvider.getString(R.string.CGM_therapyMode_description),
                remember { generateCgmModeViewStateUseCase(Mode.Trend) },
                remember { generateCgmModeViewStateUseCase(Mode.Therapy) },
                scrollState,
                modifier
            )
        }
}
