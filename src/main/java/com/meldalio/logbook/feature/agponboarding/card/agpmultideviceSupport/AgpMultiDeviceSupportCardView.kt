/*
 * Draws the multi-device support onboarding card: a start-aligned title, then an unelevated card
 * holding a small image above the description text. Only the description comes from the state,
 * while the title string and image are fixed resources. Each of the three pieces carries a test
 * tag so UI tests can find it. A preview renders the view with a hand-built plain description.
 */
package com.meldalio.logbook.feature.agponboarding.card.agpmultideviceSupport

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioCard
import com.meldalio.ui.base.component.MeldaLioCardElevation
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.logbook.feature.agponboarding.R as AgpR

@Composable
fun AgpMultiDeviceSupportCardView(state: AgpMultiDeviceSupportViewModel.State) {
    Column(modifier = Modifier.fillMaxWidth()) {
        MeldaLioText(
            text = stringResource(R.string.simplifiedSettingsAGPMultiDeviceTitle),
            style = MeldaLioTheme.typography.title,
            color = MeldaLioTheme.colors.contentPrimary,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("AgpMultiDeviceSupportCardView_Title")
        )

        // The larger section spacing separates the title from the card, while the smaller item
        // spacing below separates the image from the description.
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.sectionSpacing))

        MeldaLioCard(
            elevation = MeldaLioCardElevation.None
        ) {
            // Modifier order matters here. The background comes before verticalScroll, so it fills
            // the visible area, while the padding after it moves with the scrolled content, so a
            // long description scrolls inside the card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MeldaLioTheme.colors.surface, RectangleShape)
                    .verticalScroll(rememberScrollState())
                    .padding(MeldaLioTheme.dimens.spacingMedium),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                MeldaLioImage(
                    painter = painterResource(AgpR.drawable.multi_phone),
                    contentDescription = null,
                    size = MeldaLioImageSize.Small,
                    modifier = Modifier.testTag("AgpMultiDeviceSupportCardView_Image")
                )

                Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.itemSpacing))

                // The description is an AnnotatedString, so spans converted from the markdown
                // resource keep their styling when drawn.
                MeldaLioText(
                    text = state.description,
                    style = MeldaLioTheme.typography.body,
                    color = MeldaLioTheme.colors.contentPrimary,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.testTag("AgpMultiDeviceSupportCardView_Description")
                )
            }
        }
    }
}

@MeldaLioPreviews
@Composable
private fun AgpMultiDeviceSupportCardViewPreview() {
    // The preview description has no spans, so markdown styling is not exercised here.
    MeldaLioTheme(true) {
        AgpMultiDeviceSupportCardView(
            AgpMultiDeviceSupportViewModel.State(
                description = AnnotatedString("With AGP Multi-Device Support, you can view your data from multiple devices in one Logbook account.")
            )
        )
    }
}
