/*
 * Renders the mode-comparison page as a vertically scrolling column: an icon, a title, an intro,
 * then two CGM mode views, each followed by its description. The View-based CgmModeView is hosted
 * through AndroidView. A dark-theme preview draws the sample states from the preview provider.
 */
package com.meldalio.cgm.common.trendtherapyonboarding

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.meldalio.cgm.common.currentstatus.CgmModeView
import com.meldalio.cgm.common.drawables.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews

/**
 * Separate tags let UI tests find the first and second embedded mode views independently.
 */
private const val CgmModeView1TestTag = "test-tag-meldalio-cgm-mode-onboarding-cgm-mode-view-1"
private const val CgmModeView2TestTag = "test-tag-meldalio-cgm-mode-onboarding-cgm-mode-view-2"

/**
 * The factory creates the CgmModeView once for this composition slot. The update lambda runs after
 * creation and again when recomposition brings a new state. It pushes that state into the existing
 * view instead of rebuilding it.
 */
@Composable
private fun CgmModeInterop(state: CgmModeView.State, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context: Context -> CgmModeView(context) },
        modifier = modifier,
        update = { it.update(state) },
    )
}

/**
 * Produces one preview for each ViewState in the provider's sequence, in dark theme, each with its
 * own remembered scroll state.
 */
@MeldaLioPreviews
@Composable
private fun CgmModeOnboardingPagePreview(
    @PreviewParameter(CgmModeOnboardingPageViewPreviewParameterProvider::class) content: ViewState,
) =
    MeldaLioTheme(darkTheme = true) {
        CgmModeOnboardingPageView(content, rememberScrollState())
    }

/**
 * The scrollState is passed in rather than remembered here, so the caller keeps ownership of the
 * scroll position.
 */
@Composable
internal fun CgmModeOnboardingPageView(
    state: ViewState,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
) {
    // The with block brings dimens, colors and typography from MeldaLioTheme into scope for the
    // whole column.
    with(MeldaLioTheme) {
        // Modifier order matters here. The padding is large at the start, top and end and zero at
        // the bottom, and it comes before verticalScroll, so it stays fixed outside the scrolling
        // area. The background comes after verticalScroll, so it paints behind the scrolled
        // content only and leaves the padded margin uncovered.
        Column(
            modifier = modifier
                .padding(dimens.spacingLarge, dimens.spacingLarge, dimens.spacingLarge, 0.dp)
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .background(colors.background, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.cgm_ic_calibrate),
                contentDescription = state.imgContentDescription,
                modifier = Modifier.padding(bottom = dimens.spacingLarge),
            )

            MeldaLioText(
                modifier = Modifier.padding(bottom = dimens.spacingLarge).fillMaxWidth(),
                text = state.title,
                textAlign = TextAlign.Start,
                style = typography.title,
            )

            MeldaLioText(
                modifier = Modifier.padding(bottom = dimens.spacingLarge).fillMaxWidth(),
                text = state.intro,
                textAlign = TextAlign.Start,
                style = typography.body,
            )

            // Each mode view sits above its description: cgmModeViewState1 goes with description1
            // and cgmModeViewState2 with description2. Keep these pairs together when reordering
            // the column.
            CgmModeInterop(
                state.cgmModeViewState1,
                modifier = Modifier.padding(bottom = dimens.spacingLarge).testTag(CgmModeView1TestTag)
            )

            MeldaLioText(
                modifier = Modifier.padding(bottom = dimens.spacingLarge).fillMaxWidth(),
                text = state.description1,
                textAlign = TextAlign.Start,
                style = typography.body,
            )

            CgmModeInterop(
                state.cgmModeViewState2,
                modifier = Modifier.padding(bottom = dimens.spacingLarge).testTag(CgmModeView2TestTag)
            )

            MeldaLioText(
                modifier = Modifier.padding(bottom = dimens.spacingLarge).fillMaxWidth(),
                text = state.description2,
                textAlign = TextAlign.Start,
                style = typography.body,
            )
        }
    }
}
