/*
 * Renders one scrollable onboarding page that explains the two CGM mode labels. The page shows an
 * icon, a title and an intro. It then shows a live trend label with its description, followed by a
 * live therapy label with its description. The labels are the view-based CgmModeView, hosted
 * through a small interop wrapper that pushes a CgmModeView.State into the view, so the caller
 * decides each label's text, icon and background. The caller also owns the ScrollState, so it can
 * keep or observe the scroll position. A preview composes the page with sample texts and states.
 */
package com.meldalio.cgm.common.onboarding

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.meldalio.cgm.common.currentstatus.CgmModeView
import com.meldalio.cgm.common.currentstatus.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews

/**
 * The factory builds the CgmModeView when this node enters composition. The update lambda then
 * applies the current state after creation and again on recomposition with a new state, so callers
 * never handle the view directly.
 */
@Composable
private fun CgmModeInterop(
    state: CgmModeView.State,
    modifier: Modifier = Modifier,
) {
    AndroidView(
        factory = { context -> CgmModeView(context) },
        modifier = modifier,
        update = { view -> view.update(state) },
    )
}

@Composable
fun CgmModeOnboardingPageView(
    @DrawableRes iconRes: Int,
    title: String,
    intro: String,
    trendDescription: String,
    therapyDescription: String,
    trendState: CgmModeView.State,
    therapyState: CgmModeView.State,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
) {
    // Padding comes before verticalScroll, so the start, top and end insets stay fixed while the
    // content scrolls inside them. There is no bottom inset. Because spacedBy(0.dp) adds no gap,
    // each child's bottom padding of spacingLarge is the only spacing. The background sits after
    // the scroll modifier, so it paints the scrolled content rather than the padded frame.
    Column(
        modifier = modifier
            .padding(
                start = MeldaLioTheme.dimens.spacingLarge,
                top = MeldaLioTheme.dimens.spacingLarge,
                end = MeldaLioTheme.dimens.spacingLarge
            )
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(
                color = MeldaLioTheme.colors.background,
                shape = RectangleShape,
            ),
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image's accessibility description reuses the title. The image keeps its own size,
        // and the column centres it.
        Image(
            modifier = Modifier.padding(bottom = MeldaLioTheme.dimens.spacingLarge),
            painter = painterResource(iconRes),
            contentDescription = title
        )

        MeldaLioText(
            modifier = Modifier
                .padding(bottom = MeldaLioTheme.dimens.spacingLarge)
                .fillMaxWidth(),
            text = title,
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.title,
        )

        MeldaLioText(
            modifier = Modifier
                .padding(bottom = MeldaLioTheme.dimens.spacingLarge)
                .fillMaxWidth(),
            text = intro,
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.body,
        )

        // The text blocks fill the width and align to the start, but this label wraps its own
        // width and is centred by the column. Its test tag tells it apart from the therapy
        // instance in UI tests.
        CgmModeInterop(
            state = trendState,
            modifier = Modifier
                .padding(bottom = MeldaLioTheme.dimens.spacingLarge)
                .testTag("test-tag-meldalio-cgm-mode-onboarding-trend-cgm-mode-view")
        )

        MeldaLioText(
            modifier = Modifier
                .padding(bottom = MeldaLioTheme.dimens.spacingLarge)
                .fillMaxWidth(),
            text = trendDescription,
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.body,
        )

        CgmModeInterop(
            state = therapyState,
            modifier = Modifier
                .padding(bottom = MeldaLioTheme.dimens.spacingLarge)
                .testTag("test-tag-meldalio-cgm-mode-onboarding-therapy-cgm-mode-view")
        )

        MeldaLioText(
            modifier = Modifier
                .padding(bottom = MeldaLioTheme.dimens.spacingLarge)
                .fillMaxWidth(),
            text = therapyDescription,
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.body,
        )
    }
}

/**
 * Fills the page with sample texts and makes both labels visible, each with its own icon and
 * background drawable. The scroll state is remembered inside the preview, and the page icon comes
 * from the drawableRes parameter.
 */
@MeldaLioPreviews
@Composable
private fun CgmModeOnboardingPagePreview(@DrawableRes drawableRes: Int) {
    MeldaLioTheme(true) {
        CgmModeOnboardingPageView(
            iconRes = drawableRes,
            title = "Therapy or Trend mode",
            intro = "A label below your CGM value indicates if you have already calibrated your sensor:",
            trendDescription = "Before calibration. Double-check with a finger prick test for therapy decisions.",
            therapyDescription = "After calibration. More accurate values for therapy decisions.",
            trendState = CgmModeView.State(
                isVisible = true,
                text = "Trend",
                compoundDrawableResource = R.drawable.cgm_ic_trend_mode,
                backgroundDrawableResource = R.drawable.cgm_trend_bkg,
            ),
            therapyState = CgmModeView.State(
                isVisible = true,
                text = "Therapy",
                compoundDrawableResource = R.drawable.cgm_ic_therapy_mode,
                backgroundDrawableResource = R.drawable.cgm_therapy_bkg,
            ),
            scrollState = rememberScrollState(),
        )
    }
}
