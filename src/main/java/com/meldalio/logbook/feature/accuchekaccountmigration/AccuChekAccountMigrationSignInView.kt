/*
 * Draws the migration sign-in prompt: a scrollable logo, headline and description above a pinned
 * pair of Cancel and Sign In buttons. The view keeps no state except its scroll position. Taps
 * leave it only by calling onAction with a view-model Action. The screen class supplies dispatch
 * as that callback, and the preview relies on the no-op default.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.common.resources.drawable.R as DrawableR
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews

/**
 * The no-op default lets the view be composed without a view model, as the preview does.
 */
@Composable
fun AccuChekAccountMigrationSignInView(
    onAction: (action: AccuChekAccountMigrationSignInViewModel.Action) -> Unit = {},
) {
    // safeDrawingPadding keeps the text and buttons clear of system bars, cutouts and the
    // keyboard.
    Column(
        modifier = Modifier.safeDrawingPadding(),
    ) {
        // Scrollable upper part takes the remaining height above the buttons
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(1f)
                .padding(MeldaLioTheme.dimens.spacing)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the logo as decorative, so accessibility services
            // skip it. The test tag is the drawable id turned to a string, which lets UI tests
            // find the image.
            Image(
                painter = painterResource(id = DrawableR.drawable.ic_logo_with_text),
                contentDescription = null,
                modifier = Modifier.testTag(DrawableR.drawable.ic_logo_with_text.toString())
            )

            // Headline and description use the smaller textSpacing, so they read as one block,
            // apart from the logo.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.textSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MeldaLioText(
                    text = stringResource(StringsR.string.blockingACAMigrationHeadlineAgnostic),
                    textAlign = TextAlign.Center,
                    style = MeldaLioTheme.typography.headline
                )

                MeldaLioText(
                    text = stringResource(StringsR.string.blockingACAMigrationDescriptionAgnosticUpgrade),
                    textAlign = TextAlign.Center,
                    style = MeldaLioTheme.typography.body
                )
            }
        }

        // This column has no weight, so it keeps its natural height. The weighted column above
        // takes the rest of the screen, which pins the buttons to the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MeldaLioTheme.dimens.spacing),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacing)
        ) {

            // The test tag strings are matched by UI tests, so renaming them breaks those tests.
            MeldaLioButton(
                text = stringResource(StringsR.string.cancel),
                onClick = { onAction(AccuChekAccountMigrationSignInViewModel.Action.Cancel) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("test-tag-meldalio-accuchek-migration-signin-button-cancel"),
                variant = MeldaLioButtonVariant.Secondary
            )

            // Declared last, so the primary Sign In button sits lowest, below Cancel.
            MeldaLioButton(
                text = stringResource(StringsR.string.SignIn),
                onClick = { onAction(AccuChekAccountMigrationSignInViewModel.Action.SignIn) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("test-tag-meldalio-accuchek-migration-signin-button-sign-in"),
                variant = MeldaLioButtonVariant.Primary
            )

        }
    }
}

/**
 * Renders the view in the theme with no callback, so the buttons do nothing here.
 */
@MeldaLioPreviews
@Composable
private fun Preview() {
    MeldaLioTheme(true) {
        AccuChekAccountMigrationSignInView()
    }
}
