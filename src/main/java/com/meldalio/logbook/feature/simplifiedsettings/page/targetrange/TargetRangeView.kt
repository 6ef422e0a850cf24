/*
 * Renders the glucose-range page of the simplified settings as a title followed by a scrollable
 * card. The card holds a description, a learn-more button and three range buttons ordered very
 * high, target range, very low. Every shown value is a preformatted string taken from
 * TargetRangeUiState. Taps become TargetRangeAction values handed to onAction, so the view holds
 * no state of its own beyond the card's scroll position. A preview at the end supplies sample
 * state and a no-op action handler.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page.targetrange

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioCard
import com.meldalio.ui.base.component.MeldaLioCardElevation
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.preview.MeldaLioPreviews

/**
 * Stateless entry point: the caller owns the state and decides what each action does. The caller's
 * modifier is applied only to the outer Column, while every inner element starts from a fresh
 * Modifier, so outside sizing or padding never reaches the title or card contents directly.
 */
@Composable
fun TargetRangeView(
    state: TargetRangeUiState,
    onAction: (TargetRangeAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The testTag strings here and below are how UI tests can find these nodes, so renaming a
        // tag changes what such lookups match.
        MeldaLioText(
            text = stringResource(R.string.simplifiedSettingsRangesTitle),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("TargetRangePage_Title"),
            color = MeldaLioTheme.colors.text,
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.title,
        )
        // The title sits outside the card and its scroll, so it stays in place while the card
        // content scrolls.
        Spacer(
            modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge)
        )
        MeldaLioCard(elevation = MeldaLioCardElevation.None) {
            // Modifier order matters here: the background is applied before verticalScroll, so it
            // fills the card's visible area, while padding comes after the scroll, so the inset
            // moves with the scrolled content. Inside the scroll the column measures its content
            // at unbounded height, so the gaps between children come from the Spacers.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MeldaLioTheme.colors.background, RectangleShape)
                    .verticalScroll(rememberScrollState())
                    .padding(MeldaLioTheme.dimens.spacingMedium),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                MeldaLioText(
                    text = stringResource(R.string.simplifiedSettingsRangesDescription),
                    modifier = Modifier
                        .testTag("TargetRangePage_Description"),
                    color = MeldaLioTheme.colors.text,
                    textAlign = TextAlign.Start,
                    style = MeldaLioTheme.typography.body,
                )
                Spacer(
                    modifier = Modifier.height(MeldaLioTheme.dimens.spacingSmall)
                )
                // Sends OnLearnMore only; what it opens is decided by whoever handles onAction.
                MeldaLioButton(
                    text = stringResource(R.string.learnMore),
                    onClick = { onAction(TargetRangeAction.OnLearnMore) },
                    modifier = Modifier
                        .testTag("TargetRangePage_learnMoreButton"),
                    variant = MeldaLioButtonVariant.Borderless,
                    icon = MeldaLioIcons.Outlined.Info,
                )
                Spacer(
                    modifier = Modifier.height(MeldaLioTheme.dimens.spacingMedium)
                )
                // Value and unit are passed as separate strings, and all three range buttons share
                // state.glucoseConcentrationUnit, so for example "180" and "mg/dL" arrive
                // separately.
                TargetRangeButton(
                    params = TargetRangeButtonParams(
                        value = state.veryHighGlucoseConcentration,
                        unit = state.glucoseConcentrationUnit,
                        iconRes = com.meldalio.logbook.common.therapydialog.R.drawable.msctd_settings_therapy_ic_hyper,
                        iconTintColorRes = com.meldalio.resources.colors.R.color.agp_very_high_500,
                        title = stringResource(id = R.string.tirVeryHigh),
                        testTag = "TargetRangePage_Range_VeryHigh_Button"
                    ),
                    onClick = { onAction(TargetRangeAction.OnVeryHighTargetPickerClick) }
                )
                Spacer(
                    modifier = Modifier.height(MeldaLioTheme.dimens.spacingMedium)
                )
                // The target range value is a single preformatted string such as "80 - 140", not a
                // pair of numbers.
                TargetRangeButton(
                    params = TargetRangeButtonParams(
                        value = state.targetRangeGlucoseConcentration,
                        unit = state.glucoseConcentrationUnit,
                        iconRes = com.meldalio.logbook.common.therapydialog.R.drawable.msctd_ic_bgtarget,
                        iconTintColorRes = com.meldalio.resources.colors.R.color.mybranddark,
                        title = stringResource(id = R.string.targetRange),
                        testTag = "TargetRangePage_Range_TargetRange_Button"
                    ),
                    onClick = { onAction(TargetRangeAction.OnTargetRangePickerClick) }
                )
                Spacer(
                    modifier = Modifier.height(MeldaLioTheme.dimens.spacingMedium)
                )
                // Unlike the two buttons above, this one gets no onClick argument and additionally
                // carries state.veryLowInfo. As a result, no TargetRangeAction is sent from this
                // view for the very-low range.
                TargetRangeButton(
                    params = TargetRangeButtonParams(
                        value = state.veryLowGlucoseConcentration,
                        unit = state.glucoseConcentrationUnit,
                        iconRes = com.meldalio.logbook.common.therapydialog.R.drawable.msctd_settings_therapy_ic_low,
                        iconTintColorRes = com.meldalio.resources.colors.R.color.agp_low_500,
                        title = stringResource(id = R.string.tirVeryLow),
                        testTag = "TargetRangePage_Range_VeryLow_Button",
                        info = state.veryLowInfo,
                    )
                )
            }
        }
    }
}

/**
 * Preview only: it wraps the view in MeldaLioTheme(true) and fills every UiState field with sample
 * strings, including an AnnotatedString for veryLowInfo.
 */
@MeldaLioPreviews
@Composable
private fun TargetRangeViewPreview() = MeldaLioTheme(true) {
    TargetRangeView(
        state = TargetRangeUiState(
            veryHighGlucoseConcentration = "180",
            targetRangeGlucoseConcentration = "80 - 140",
            veryLowGlucoseConcentration = "50",
            glucoseConcentrationUnit = "mg/dL",
            veryLowInfo = AnnotatedString("Status: Very low")
        ),
        onAction = {},
    )
}
