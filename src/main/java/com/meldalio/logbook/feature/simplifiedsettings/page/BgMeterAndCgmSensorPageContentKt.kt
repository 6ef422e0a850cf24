/*
 * Builds the combined meters-and-sensors settings page in Compose from one state object that
 * carries a CGM sensor page state and a BG meter page state. Each sub-state goes to its own page
 * content composable along with its own action callback, so CGM actions and BG meter actions reach
 * separate handlers. Both callbacks default to no-ops, which lets the preview render from state
 * alone. The layout is a title above a flat card, and inside the card each section is an
 * icon-and-label header row followed by that section's content, with CGM first.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.android.companion.R as CompanionR
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioCard
import com.meldalio.ui.base.component.MeldaLioCardElevation
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.preview.MeldaLioPreviews
import icon.DrawableIcon

/**
 * Shows the meters and sensors title followed by a card with the CGM sensor
 * section and the BG meter section.
 */
@Composable
internal fun BgMeterAndCgmSensorPageContent(
    state: BgMeterAndCgmSensorPageViewModel.State,
    onBgMeterAction: (BgMeterPageViewModel.Action) -> Unit = {},
    onCgmSensorAction: (CgmSensorPageViewModel.Action) -> Unit = {},
) {
    Column {
        // The test tag constant lets UI tests find the title, so renaming it changes what those
        // lookups match.
        MeldaLioText(
            text = stringResource(R.string.simplifiedSettingsMetersTitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(MeldaLioTheme.dimens.spacingLarge)
                .testTag(BgMeterAndCgmSensorPageContent.TAG_METERS_AND_SENSORS_PAGE_TITLE),
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.normal,
        )
        // The card gets only horizontal spacingLarge padding, matching the title's horizontal
        // inset so the edges line up.
        MeldaLioCard(
            modifier = Modifier.padding(horizontal = MeldaLioTheme.dimens.spacingLarge),
            elevation = MeldaLioCardElevation.None,
        ) {
            Column {
                // The header rows have no top padding, so this small spacer gives the first header
                // its gap from the card's top edge.
                Spacer(Modifier.height(MeldaLioTheme.dimens.s))
                // The header padding is spacingLarge at start, end and bottom, with no top
                // padding, so spacing above comes from the surrounding spacers.
                Row(
                    Modifier.padding(
                        start = MeldaLioTheme.dimens.spacingLarge,
                        end = MeldaLioTheme.dimens.spacingLarge,
                        bottom = MeldaLioTheme.dimens.spacingLarge,
                    ),
                ) {
                    // The CGM patch icon is turned 45 degrees, while the BG meter icon below is
                    // drawn unrotated.
                    MeldaLioIcon(
                        DrawableIcon(CompanionR.drawable.ic_jello_cgm_patch, false),
                        modifier = Modifier.rotate(45f),
                        size = MeldaLioComponentSize.S,
                    )
                    // fillMaxWidth takes the row width left after the icon, and the s horizontal
                    // padding keeps the label off the icon.
                    MeldaLioText(
                        text = stringResource(R.string.continuousGlucoseMonitor),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MeldaLioTheme.dimens.s),
                        textAlign = TextAlign.Start,
                        style = MeldaLioTheme.typography.label,
                    )
                }
                // The arguments are positional (state, modifier, callback), so their order must
                // match CgmSensorPageContent's parameters.
                CgmSensorPageContent(
                    state.cgmSensorPageViewModelState,
                    Modifier.padding(vertical = MeldaLioTheme.dimens.s),
                    onCgmSensorAction,
                )
                // spacingHuge separates the CGM section from the BG meter section, a wider gap
                // than the s padding around each content block.
                Spacer(Modifier.height(MeldaLioTheme.dimens.spacingHuge))
                // This uses the same padding as the CGM header row so both section headers align.
                Row(
                    Modifier.padding(
                        start = MeldaLioTheme.dimens.spacingLarge,
                        end = MeldaLioTheme.dimens.spacingLarge,
                        bottom = MeldaLioTheme.dimens.spacingLarge,
                    ),
                ) {
                    MeldaLioIcon(
                        DrawableIcon(CompanionR.drawable.ic_jello_accu_chek_guide, false),
                        size = MeldaLioComponentSize.S,
                    )
                    MeldaLioText(
                        text = stringResource(R.string.settings_bg_meter_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MeldaLioTheme.dimens.s),
                        textAlign = TextAlign.Start,
                        style = MeldaLioTheme.typography.label,
                    )
                }
                // The BG meter sub-state and onBgMeterAction are passed in the same positional
                // order as the CGM call.
                BgMeterPageContent(
                    state.bgMeterPageViewModelState,
                    Modifier.padding(vertical = MeldaLioTheme.dimens.s),
                    onBgMeterAction,
                )
            }
        }
    }
}

/**
 * The parameter provider supplies the states, and one preview renders per supplied value.
 */
@MeldaLioPreviews
@Composable
private fun PreviewBgMeterAndCgmSensorPageContentProvider(
    @PreviewParameter(BgMeterAndCgmSensorPageContentPreviewParameterProvider::class)
    state: BgMeterAndCgmSensorPageViewModel.State,
) {
    // Only the state is passed, so both action callbacks stay no-ops and interactions in the
    // preview do nothing.
    BgMeterAndCgmSensorPageContent(state)
}
