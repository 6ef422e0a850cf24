/*
 * Lays out the consent-required screen as a scrollable upper area above a fixed button area. The
 * upper area shows the logo, a headline, a description and the email from State. The button area
 * holds sign-out and continue buttons. Email is the only field of State read here, and each button
 * click is turned into one Action passed to onAction. A preview renders the view with a sample
 * email.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.common.resources.drawable.R
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired.AccuChekAccountConsentRequiredViewModel.Action
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired.AccuChekAccountConsentRequiredViewModel.State
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews

/**
 * onAction defaults to a no-op, so callers such as the preview can render the view without wiring
 * any actions.
 */
@Composable
internal fun AccuChekAccountConsentRequiredView(
    state: State,
    onAction: (Action) -> Unit = {}
) {
    // The outer column fills the screen and splits it between the weighted content column and the
    // unweighted button column.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // weight(1f) gives this column all height left after the button column is measured, which
        // keeps the buttons at the bottom while long text scrolls. Padding comes before
        // verticalScroll, so the padding stays outside the scrolling region.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(1f)
                .weight(1f)
                .padding(MeldaLioTheme.dimens.contentPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the logo as decorative for accessibility services.
            MeldaLioImage(
                painterResource(id = R.drawable.ic_logo_with_text),
                contentDescription = null,
                size = MeldaLioImageSize.Small,
            )

            // Headline and body are spaced by textSpacing, a separate dimension from the
            // contentPadding used between the logo and this block.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.textSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                MeldaLioText(
                    text = stringResource(StringsR.string.WeHaveUpdatedOurTerm),
                    textAlign = TextAlign.Center,
                    style = MeldaLioTheme.typography.headline,
                )

                // This inner column has no spacedBy arrangement, so the email sits directly under
                // the description with no gap.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    MeldaLioText(
                        text = stringResource(StringsR.string.WeHaveUpdatedOurTerm_description),
                        textAlign = TextAlign.Center,
                        style = MeldaLioTheme.typography.body,
                    )

                    // The email is shown as given in State, in a highlight style so it stands out
                    // from the description.
                    MeldaLioText(
                        text = state.email,
                        textAlign = TextAlign.Center,
                        style = MeldaLioTheme.typography.highlight1,
                    )
                }
            }
        }

        // Having no weight, this column takes only its natural height and stays visible below the
        // scroll area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MeldaLioTheme.dimens.contentPadding),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.contentPadding),
        ) {

            // The test tag gives UI tests a stable handle for this button, independent of its
            // localized text.
            MeldaLioButton(
                text = stringResource(StringsR.string.signOut),
                onClick = { onAction(Action.SignOut) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("test-tag-meldalio-accuchek-consent-required-button-sign-out"),
                variant = MeldaLioButtonVariant.Secondary
            )

            // The Primary variant marks Continue as the main choice. It sits last, nearest the
            // bottom edge.
            MeldaLioButton(
                text = stringResource(StringsR.string.continueGeneric),
                onClick = { onAction(Action.Continue) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("test-tag-meldalio-accuchek-consent-required-button-continue"),
                variant = MeldaLioButtonVariant.Primary
            )
        }
    }
}

@MeldaLioPreviews
@Composable
private fun Preview() {
    MeldaLioTheme(true) {
        // The preview passes only state, relying on the default no-op onAction.
        AccuChekAccountConsentRequiredView(
            state = State(
                email = "user@mail.example",
            )
        )
    }
}
