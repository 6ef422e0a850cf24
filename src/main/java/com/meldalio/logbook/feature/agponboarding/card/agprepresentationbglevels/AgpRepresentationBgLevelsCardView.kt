/*
 * Renders an onboarding card that explains how blood glucose levels are shown. It draws a title,
 * then a flat card holding an image, a description and a legend of five glucose ranges. Only the
 * description comes from the passed State; every other text, icon and colour is a fixed resource,
 * so that one field is the only way the card's content changes. Each legend entry is drawn by the
 * private RangeRow helper, which pairs a tinted icon with a label. Every element carries a fixed
 * test tag so UI tests can find it.
 */
package com.meldalio.logbook.feature.agponboarding.card.agprepresentationbglevels

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.agponboarding.card.agprepresentationbglevels.AgpRepresentationBgLevelsViewModel.State
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioCard
import com.meldalio.ui.base.component.MeldaLioCardElevation
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.icons.meldaLioIconResource
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.logbook.common.therapydialog.R as TherapyR
import com.meldalio.logbook.feature.agponboarding.R as AgpOnboardingR
import com.meldalio.resources.colors.R as ColorsR

/**
 * Reads only state.description from the State the view model holds; the title and legend are built
 * from resources on each composition.
 */
@Composable
internal fun AgpRepresentationBgLevelsCardView(state: State) {
    // The title sits in this outer column, outside the card. Only the card's inner column has a
    // scroll modifier, so the title stays in place while the card's content scrolls.
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The parent column centres its children, but fillMaxWidth(1f) with TextAlign.Start makes
        // the title span the full width and stay left-aligned. maxLines caps a long translation at
        // two lines.
        MeldaLioText(
            text = stringResource(R.string.simplifiedSettingsAGPOnboardingTitle),
            modifier = Modifier
                .fillMaxWidth(1f)
                .testTag("test-tag-meldalio-agp-onboarding-representation-bg-levels-card-title"),
            color = MeldaLioTheme.colors.contentPrimary,
            textAlign = TextAlign.Start,
            maxLines = 2,
            style = MeldaLioTheme.typography.title,
        )
        Spacer(Modifier.height(MeldaLioTheme.dimens.spacingTiny))
        // MeldaLioCardElevation.None draws the card flat, with no shadow.
        MeldaLioCard(
            elevation = MeldaLioCardElevation.None,
        ) {
            // Modifier order matters here. The padding comes before the background, so the surface
            // colour fills only the area inside the padding. verticalScroll comes last, so the
            // padded content scrolls, and rememberScrollState keeps the scroll position across
            // recompositions.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MeldaLioTheme.dimens.spacingMedium)
                    .background(MeldaLioTheme.colors.surface)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // contentDescription is null, so accessibility services treat the image as
                // decorative and skip it.
                MeldaLioImage(
                    painter = painterResource(id = AgpOnboardingR.drawable.ic_blood_sugar_measure),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("test-tag-meldalio-agp-onboarding-representation-bg-levels-card-image"),
                    size = MeldaLioImageSize.Medium,
                )

                Spacer(Modifier.height(MeldaLioTheme.dimens.spacingMedium))

                // The description is an AnnotatedString, so the styling spans built from markdown
                // in the view model are kept when it is drawn.
                MeldaLioText(
                    text = state.description,
                    modifier = Modifier
                        .testTag("test-tag-meldalio-agp-onboarding-representation-bg-levels-card-description"),
                    textAlign = TextAlign.Start,
                    style = MeldaLioTheme.typography.body2,
                    color = MeldaLioTheme.colors.contentPrimary,
                )

                Spacer(Modifier.height(MeldaLioTheme.dimens.spacingMedium))

                // wrapContentWidth makes the legend column only as wide as its widest row.
                // CenterHorizontally then centres each row within that width, and spacedBy puts
                // spacingTiny between consecutive rows.
                Column(
                    modifier = Modifier.wrapContentWidth(),
                    verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingTiny),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The rows run from very high down to very low. Each passes an icon, a tint
                    // colour, a label and one test tag each for the icon and the label. The
                    // middle, in-range row uses the target icon with the brand colour instead of a
                    // range colour.
                    RangeRow(
                        iconRef = TherapyR.drawable.msctd_settings_therapy_ic_hyper,
                        colorRef = ColorsR.color.agp_very_high_500,
                        textRef = R.string.tirVeryHigh,
                        iconTag = "test-tag-meldalio-agp-onboarding-representation-bg-levels-very-high-icon",
                        textTag = "test-tag-meldalio-agp-onboarding-representation-bg-levels-very-high-label",
                    )
                    RangeRow(
                        iconRef = TherapyR.drawable.msctd_settings_therapy_ic_high,
                        colorRef = ColorsR.color.agp_high_700,
                        textRef = R.string.tirHigh,
                        iconTag = "test-tag-meldalio-agp-onboarding-representation-bg-levels-high-icon",
                        textTag = "test-tag-meldalio-agp-onboarding-representation-bg-levels-high-label",
                    )
                    RangeRow(
                        iconRef = TherapyR.drawable.msctd_ic_bgtarget,
                        colorRef = ColorsR.color.mybranddark,
                        textRef = R.string.targetRange,
                        iconTag = "test-tag-meldalio-agp-onboarding-representation-bg-levels-in-range-icon",
                        textTag = "test-tag-meldalio-agp-onboarding-representation-bg-levels-in-range-label",
                    )
                    RangeRow(
                        iconRef = TherapyR.drawable.msctd_settings_therapy_ic_low,
                        colorRef = ColorsR.color.agp_low_500,
                        textRef = R.string.tirLow,
                        iconTag = "test-tag-meldalio-agp-onboarding-representation-bg-levels-low-icon",
                        textTag = "test-tag-meldalio-agp-onboarding-representation-bg-levels-low-label",
                    )
                    RangeRow(
                        iconRef = TherapyR.drawable.msctd_settings_therapy_ic_hypo,
                        colorRef = ColorsR.color.agp_very_low_500,
                        textRef = R.string.tirVeryLow,
                        iconTag = "test-tag-meldalio-agp-onboarding-representation-bg-levels-very-low-icon",
                        textTag = "test-tag-meldalio-agp-onboarding-representation-bg-levels-very-low-label",
                    )
                }
            }
        }
    }
}

/**
 * Draws one legend entry. The icon has a null contentDescription because the label next to it
 * carries the meaning. The colour reference is turned into a tint through colorResource, so the
 * caller passes a resource ID rather than a Color.
 */
@Composable
private fun RangeRow(
    @DrawableRes iconRef: Int,
    @ColorRes colorRef: Int,
    @StringRes textRef: Int,
    iconTag: String,
    textTag: String,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MeldaLioIcon(
            meldaLioIconResource(iconRef),
            modifier = Modifier.testTag(iconTag),
            contentDescription = null,
            tint = colorResource(colorRef),
            size = MeldaLioComponentSize.S,
        )
        // Horizontal gap of spacingSmall between the icon and its label.
        Spacer(Modifier.width(MeldaLioTheme.dimens.spacingSmall))
        MeldaLioText(
            text = stringResource(textRef),
            modifier = Modifier.testTag(textTag),
            color = MeldaLioTheme.colors.contentPrimary,
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.label,
        )
    }
}

/**
 * Builds State directly from a literal AnnotatedString, so the preview needs no view model or
 * resource provider.
 */
@MeldaLioPreviews
@Composable
private fun AgpRepresentationBgLevelsCardViewPreview() {
    MeldaLioTheme(true) {
        AgpRepresentationBgLevelsCardView(
            state = State(
                description = AnnotatedString("Your app will help you monitor your blood glucose exposure and control over time."),
            ),
        )
    }
}
