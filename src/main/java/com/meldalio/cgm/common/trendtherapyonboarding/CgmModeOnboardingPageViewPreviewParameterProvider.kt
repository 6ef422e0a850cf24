/*
 * Feeds design-time previews with two hand-written ViewState samples. They match the two layouts
 * CgmModeOnboardingPageContent builds: therapy first, then trend first. Each sample pairs a mode
 * view with the description that follows it on the page.
 */
package com.meldalio.cgm.common.trendtherapyonboarding

import com.meldalio.cgm.common.currentstatus.CgmModeView
import com.meldalio.cgm.common.currentstatus.R
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Uses literal English strings instead of string resources, so preview text can differ from the
 * localized copy the real page shows.
 */
internal class CgmModeOnboardingPageViewPreviewParameterProvider : PreviewParameterProvider<ViewState> {

    /**
     * Compose renders one preview for each element of this sequence, so adding a ViewState adds a
     * preview. The first element mirrors the Therapy branch and the second the else branch, with
     * the two CgmModeView.State entries swapped. The drawables come from the currentstatus R
     * class, not the drawables one used by the page icon.
     */
    override val values = sequenceOf(
        ViewState(
            imgContentDescription = "Why calibrate",
            title = "CGM values for therapy decision",
            intro = "You improved the accuracy of your CGM values when you calibrated your sensor.",
            description1 = "After calibration. More accurate values for therapy decisions.",
            cgmModeViewState1 = CgmModeView.State(
                true,
                "Therapy",
                R.drawable.cgm_ic_therapy_mode,
                R.drawable.cgm_therapy_bkg
            ),
            description2 = "Before calibration. Double-check with a finger prick test for therapy decisions.",
            cgmModeViewState2 = CgmModeView.State(
                true,
                "Trend",
                R.drawable.cgm_ic_trend_mode,
                R.drawable.cgm_trend_bkg
            ),
        ),
        ViewState(
            imgContentDescription = "Why calibrate",
            title = "CGM values before calibration",
            intro = "Just like a musician fine-tunes their instrument to get a better sound, calibrate your sensor with a finger prick test to make your CGM values more accurate.",
            description1 = "Before calibration. Double-check with a finger prick test for therapy decisions.",
            cgmModeViewState1 = CgmModeView.State(
                true,
                "Trend",
                R.drawable.cgm_ic_trend_mode,
                R.drawable.cgm_trend_bkg
            ),
            description2 = "After calibration. More accurate values for therapy decisions.",
            cgmModeViewState2 = CgmModeView.State(
                true,
                "Therapy",
                R.drawable.cgm_ic_therapy_mode,
                R.drawable.cgm_therapy_bkg
            ),
        ),
    )
}
