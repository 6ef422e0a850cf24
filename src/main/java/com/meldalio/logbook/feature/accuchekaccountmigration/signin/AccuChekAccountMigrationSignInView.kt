/*
 * Lays out the migration prompt as a full-screen column. A scrollable content area holds the logo,
 * a headline and a description, and a bottom bar below it holds the Cancel and Sign-in buttons.
 * The view keeps no state of its own: each button only forwards its Action to onAction, which the
 * screen binds to the view model's dispatch. A preview draws it inside the theme with the default
 * no-op callback.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.signin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.meldalio.logbook.common.resources.drawable.R
import com.meldalio.logbook.feature.accuchekaccountmigration.signin.AccuChekAccountMigrationSignInViewModel.Action
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews

@Composable
fun AccuChekAccountMigrationSignInView(
    onAction: (AccuChekAccountMigrationSignInViewModel.Action) -> Unit = {},
) {
    // The outer column fills the screen, and the content column's weight(1f) gives it the height
    // left after the bottom bar. This keeps the buttons at the bottom while long content scrolls
    // above them.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(1f)
                .padding(MeldaLioTheme.dimens.medium)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The logo is decorative, so contentDescription is null. Its test tag is the
            // drawable's resource id turned into a string, so tests must build the tag the same
            // way to find it.
            MeldaLioImage(
                painter = painterResource(id = R.drawable.ic_logo_with_text),
                contentDescription = null,
                size = MeldaLioImageSize.Small,
                modifier = Modifier
                    .testTag(R.drawable.ic_logo_with_text.toString())
            )
            // The two texts are spaced by the large dimen, while the outer content column uses the
            // medium dimen between the logo and this text group.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.large),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                MeldaLioText(
                    text = stringResource(com.meldalio.logbook.common.strings.R.string.blockingACAMigrationHeadlineAgnostic),
                    style = MeldaLioTheme.typography.headline,
                    textAlign = TextAlign.Center,
                )
                MeldaLioText(
                    text = stringResource(com.meldalio.logbook.common.strings.R.string.blockingACAMigrationDescriptionAgnosticUpgrade),
                    style = MeldaLioTheme.typography.body,
                    textAlign = TextAlign.Center,
                )
            }
        }

        // Bottom bar
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MeldaLioTheme.dimens.medium),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.medium),
            horizontalAlignment = Alignment.Start,
        ) {
            // Cancel comes first and uses the Secondary variant. Both buttons fill the width and
            // carry fixed test-tag strings that UI tests can match.
            MeldaLioButton(
                text = stringResource(com.meldalio.logbook.common.strings.R.string.cancel),
                onClick = { onAction(Action.Cancel) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("test-tag-meldalio-accuchek-migration-signin-button-cancel"),
                variant = MeldaLioButtonVariant.Secondary
            )
            // This button dispatches Action.SignIn, which the view model turns into a call to the
            // caller's onSignIn callback.
            MeldaLioButton(
                text = stringResource(com.meldalio.logbook.common.strings.R.string.SignIn),
                onClick = { onAction(Action.SignIn) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("test-tag-meldalio-accuchek-migration-signin-button-sign-in"),
                variant = MeldaLioButtonVariant.Primary
            )
        }
    }
}

/**
 * The preview relies on the default empty onAction, so taps do nothing here.
 */
@Composable
@MeldaLioPreviews
private fun Preview() {
    MeldaLioTheme(true) {
        AccuChekAccountMigrationSignInView()
    }
}
