/*
 * Supplies two drawable resource ids as preview values, so a preview that takes an Int icon id can
 * be drawn once for each id.
 */
package com.meldalio.cgm.common.onboarding

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.cgm.common.onboarding.quickstartguide.R

private class CgmModeOnboardingPageViewPreviewParameterProvider :
    PreviewParameterProvider<Int> {

        override val values: Sequence<Int> = sequenceOf(
            R.drawable.cgm_therapy_trend_mode_mgdl,
            R.drawable.cgm_therapy_trend_mode_mmol,
        )
    }
