/*
 * Renders the learn-more content as a modal bottom sheet that opens fully expanded and shows a
 * title, a description, the per-band ranges view and a confirm button. All text comes from the
 * State passed in, and the view keeps only sheet and scroll state of its own. Dismissing the sheet
 * and tapping the button both send the same Dismiss action through onAction, so the caller decides
 * how to close it. The title, description and button carry tags from LearnMoreTestTag for UI
 * tests.
 */
package com.meldalio.logbook.feature.learnmore

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.learnmore.LearnMoreViewModel.Action
import com.meldalio.logbook.feature.learnmore.LearnMoreViewModel.State
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioModalBottomSheet
import com.meldalio.ui.base.component.MeldaLioSheetValue
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.rememberMeldaLioModalBottomSheetState
import com.meldalio.ui.base.preview.MeldaLioPreviews

/**
 * With the default onAction, dismiss requests and button taps do nothing, which suits previews.
 */
@Composable
public fun LearnMoreView(
    state: State,
    onAction: (Action) -> Unit = {},
) {
    // The sheet starts expanded and skips the partially expanded stop, so it opens at full height
    // and has no half-open position.
    val sheetState = rememberMeldaLioModalBottomSheetState(MeldaLioSheetValue.Expanded, skipPartiallyExpanded = true)

    MeldaLioModalBottomSheet(
        onDismissRequest = { onAction(Action.Dismiss) },
        state = sheetState,
    ) {
        // The content-slot padding is applied first, then the side and bottom spacing, and
        // vertical scroll comes last so that long text scrolls inside the padded area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(it)
                .padding(
                    start = MeldaLioTheme.dimens.spacingLarge,
                    end = MeldaLioTheme.dimens.spacingLarge,
                    bottom = MeldaLioTheme.dimens.spacingLarge,
                )
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            MeldaLioText(
                text = state.learnMoreTitle,
                modifier = Modifier.testTag(LearnMoreTestTag.TITLE),
                style = MeldaLioTheme.typography.titleMedium,
            )

            // A Spacer with vertical padding adds the spacing both above and below, so the gap is
            // twice spacingSmall.
            Spacer(modifier = Modifier.padding(vertical = MeldaLioTheme.dimens.spacingSmall))

            MeldaLioText(
                text = state.learnMoreDescription,
                modifier = Modifier.testTag(LearnMoreTestTag.DESCRIPTION),
                style = MeldaLioTheme.typography.bodyLarge,
            )

            // The same doubling applies here and below, giving a gap of twice spacingExtraLarge.
            Spacer(modifier = Modifier.padding(vertical = MeldaLioTheme.dimens.spacingExtraLarge))

            // The ranges view receives the whole State, which also carries the four band threshold
            // texts.
            LearnMoreRangesView(
                state = state,
            )

            Spacer(modifier = Modifier.padding(vertical = MeldaLioTheme.dimens.spacingExtraLarge))

            MeldaLioButton(
                text = stringResource(R.string.gotIt_button),
                onClick = { onAction(Action.Dismiss) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(LearnMoreTestTag.BUTTON),
                variant = MeldaLioButtonVariant.Primary,
            )

            // Reserves space for the navigation bar so that the button stays clear of it.
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}

/**
 * Preview with sample mg/dL thresholds, where onAction stays at its no-op default.
 */
@MeldaLioPreviews
@Composable
private fun LearnMoreViewPreview() {
    MeldaLioTheme {
        LearnMoreView(
            state = State(
                learnMoreTitle = AnnotatedString("Glucose ranges"),
                learnMoreDescription = AnnotatedString("Select the ranges to classify your values based on glucose levels."),
                veryHighDefaultRange = AnnotatedString("250 mg/dL"),
                highDefaultRange = AnnotatedString("180 mg/dL"),
                lowDefaultRange = AnnotatedString("70 mg/dL"),
                veryLowDefaultRange = AnnotatedString("54 mg/dL"),
            ),
        )
    }
}
