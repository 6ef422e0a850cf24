/*
 * Renders a page that lists three glucose thresholds (very high, target range, very low) inside a
 * card, under a title, a description and a learn-more button. Every range value and unit arrives
 * as ready-made text in TargetRangeUiState, and the view only places that text; it does no
 * formatting or conversion. Taps are not handled here but reported as TargetRangeAction values
 * through onAction, so the caller owns navigation, pickers and any state change. The three rows
 * share the same unit text, and only the top two rows accept taps.
 */
package com.meldalio.logbook.common.targetrange

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.meldaLioColors
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioCard
import com.meldalio.ui.base.component.MeldaLioCardElevation
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews
import icon.DrawableIcon

/**
 * Stateless: the page changes only when the caller supplies a new state, and it never calls
 * onAction during composition, only from click lambdas. The caller's modifier is applied to the
 * outer column alone; inner elements build their own from a fresh Modifier, so a caller's padding
 * or size does not leak into them.
 */
@Composable
fun TargetRangeView(
    state: TargetRangeUiState,
    onAction: (TargetRangeAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The testTag strings on this page give tests a stable handle on each node, so any test
        // that finds nodes by these exact strings depends on them staying unchanged.
        MeldaLioText(
            text = stringResource(com.meldalio.logbook.common.strings.R.string.simplifiedSettingsRangesTitle),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("TargetRangePage_Title"),
            color = MeldaLioTheme.colors.contentPrimary,
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.title
        )

        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))

        MeldaLioCard(
            elevation = MeldaLioCardElevation.None
        ) {
            // background comes before padding in the chain, so the surface colour fills the whole
            // card area, including the padded margin; swapping the order would leave the margin
            // uncoloured.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MeldaLioTheme.colors.surface, RectangleShape)
                    .padding(MeldaLioTheme.dimens.spacingMedium),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MeldaLioText(
                    text = stringResource(com.meldalio.logbook.common.strings.R.string.simplifiedSettingsRangesDescription),
                    modifier = Modifier.testTag("TargetRangePage_Description"),
                    color = MeldaLioTheme.colors.contentPrimary,
                    textAlign = TextAlign.Start,
                    style = MeldaLioTheme.typography.description
                )
                Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingExtraLarge))
                // The button only emits OnLearnMore; whatever it opens is decided by the receiver
                // of onAction.
                MeldaLioButton(
                    text = stringResource(com.meldalio.logbook.common.strings.R.string.learnMore),
                    onClick = { onAction(TargetRangeAction.OnLearnMore) },
                    modifier = Modifier.testTag("TargetRangePage_learnMoreButton"),
                    variant = MeldaLioButtonVariant.Borderless,
                    leadingIcon = DrawableIcon(com.meldalio.android.companion.R.drawable.ic_jello_information, false),
                )

                Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingMedium))

                // Each row is described by a TargetRangeButtonParams bundle; the icon, icon
                // colour, label and tag distinguish the rows, while glucoseConcentrationUnit is
                // the same for all three.
                TargetRangeButton(
                    TargetRangeButtonParams(
                        rangeText = state.veryHighGlucoseConcentration,
                        glucoseUnitText = state.glucoseConcentrationUnit,
                        leadingIcon = com.meldalio.logbook.common.therapydialog.R.drawable.msctd_settings_therapy_ic_hyper,
                        iconColor = meldaLioColors().myCarrot,
                        topLabel = stringResource(com.meldalio.logbook.common.strings.R.string.tirVeryHigh),
                        rangeButtonTag = "TargetRangePage_Range_VeryHigh_Button",
                    ),
                    onClick = { onAction(TargetRangeAction.OnVeryHighTargetPickerClick) },
                )

                Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingMedium))

                // rangeText is passed through as given, so a combined bound such as "70 - 180"
                // must already be formatted in the state.
                TargetRangeButton(
                    TargetRangeButtonParams(
                        rangeText = state.targetRangeGlucoseConcentration,
                        glucoseUnitText = state.glucoseConcentrationUnit,
                        leadingIcon = com.meldalio.logbook.common.therapydialog.R.drawable.msctd_ic_bgtarget,
                        iconColor = meldaLioColors().myBrand,
                        topLabel = stringResource(com.meldalio.logbook.common.strings.R.string.targetRange),
                        rangeButtonTag = "TargetRangePage_Range_TargetRange_Button",
                    ),
                    onClick = { onAction(TargetRangeAction.OnTargetRangePickerClick) },
                )

                // Only the very low row passes bottomDescription, taken as styled text from
                // state.veryLowInfo; the other two rows leave that parameter at its default.
                Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingMedium))

                // Very low range is informational only and has no click action
                TargetRangeButton(
                    TargetRangeButtonParams(
                        rangeText = state.veryLowGlucoseConcentration,
                        glucoseUnitText = state.glucoseConcentrationUnit,
                        leadingIcon = com.meldalio.logbook.common.therapydialog.R.drawable.msctd_settings_therapy_ic_low,
                        iconColor = meldaLioColors().myHypoDark,
                        topLabel = stringResource(com.meldalio.logbook.common.strings.R.string.tirVeryLow),
                        bottomDescription = state.veryLowInfo,
                        rangeButtonTag = "TargetRangePage_Range_VeryLow_Button",
                    ),
                )
            }
        }
    }
}

@MeldaLioPreviews
@Composable
private fun TargetRangeViewPreview() {
    // The preview wraps the page in the app theme because the page reads colours, dimensions and
    // typography from MeldaLioTheme.
    MeldaLioTheme(true) {
        // Sample values mirror what the state carries: plain strings for the ranges and unit, and
        // an AnnotatedString for the very low note. onAction is a no-op, so taps in the preview do
        // nothing.
        TargetRangeView(
            state = TargetRangeUiState(
                glucoseConcentrationUnit = "mg/dL",
                targetRangeGlucoseConcentration = "70 - 180",
                veryHighGlucoseConcentration = "250",
                veryLowGlucoseConcentration = "54",
                veryLowInfo = AnnotatedString("Below 54 mg/dL"),
            ),
            onAction = {},
        )
    }
}
