/*
 * Renders a passive sign-out screen with a logo, a title, a description and the account email from
 * state, above a footer of action buttons. The view keeps no state of its own. It reads email and
 * showManageAccount from the ViewModel's State and reports each button press to onAction as a
 * ManageAccount, SignOut or SignIn action. The outer Column splits the screen so the footer stays
 * in place while only the upper content scrolls. A private preview wraps the view in MeldaLioTheme
 * and passes only a state.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.meldalio.logbook.common.accuchekaccount.theme.AccuChekAccountTheme
import com.meldalio.logbook.common.resources.drawable.R
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioHorizontalDivider
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews

/**
 * Stateless: it shows whatever State it is given and recomposes when the caller passes a new one.
 * onAction defaults to an empty lambda, so a caller that leaves it out, such as the preview, gets
 * buttons that do nothing when pressed.
 */
@Composable
fun AccuChekAccountForceLoginView(
    state: AccuChekAccountForceLoginViewModel.State,
    onAction: (AccuChekAccountForceLoginViewModel.Action) -> Unit = {},
) {
    // Only the first child has weight(1f), so the unweighted footer is measured at its own height
    // first and the content column gets whatever height is left.
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Scrollable content area taking the remaining height above the buttons
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(1f)
                .padding(MeldaLioTheme.dimens.spacingLarge)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // contentDescription is null, so accessibility services treat the logo as decorative
            // and skip it.
            MeldaLioImage(
                painter = painterResource(R.drawable.ic_logo_with_text),
                contentDescription = null,
                size = MeldaLioImageSize.Small,
            )
            // The nested Columns use smaller gaps for texts that belong closer together:
            // spacingLarge between the logo and this block, spacingMedium between the title and
            // the body, and spacingSmall between the description and the email.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingMedium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                MeldaLioText(
                    text = stringResource(StringsR.string.passiveSignOut_title),
                    textAlign = TextAlign.Center,
                    style = MeldaLioTheme.typography.titleLarge,
                )
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingSmall),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    MeldaLioText(
                        text = stringResource(StringsR.string.passiveSignOut_description),
                        textAlign = TextAlign.Center,
                        style = MeldaLioTheme.typography.bodyMedium,
                    )
                    // The email is shown exactly as it comes from state, with no formatting. An
                    // empty string still counts as a child, so the spacedBy gap above it remains.
                    MeldaLioText(
                        text = state.email,
                        textAlign = TextAlign.Center,
                        style = MeldaLioTheme.typography.titleSmall,
                    )
                }
            }
        }
        // The footer sits outside the scrolling area, so the buttons stay visible however long the
        // text above is. From top to bottom it shows the optional manage-account group, then sign
        // out, then sign in.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MeldaLioTheme.dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge),
        ) {
            // When showManageAccount is false, the whole group, including the "or" separator, is
            // left out. Only the two sign buttons remain, still spaced by spacingLarge.
            if (state.showManageAccount) {
                // The container tag lets UI tests check whether the whole conditional group is
                // present, apart from the tag on the button itself.
                Column(
                    modifier = Modifier.testTag("test-tag-meldalio-accuchek-force-login-container-manage-account-button"),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Only the manage account button is wrapped in AccuChekAccountTheme; the
                    // separator row and the sign out and sign in buttons keep the surrounding
                    // MeldaLioTheme styling.
                    AccuChekAccountTheme {
                        MeldaLioButton(
                            text = stringResource(StringsR.string.settingsManageAccount),
                            onClick = { onAction(AccuChekAccountForceLoginViewModel.Action.ManageAccount) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("test-tag-meldalio-accuchek-force-login-button-manage-account"),
                            variant = MeldaLioButtonVariant.Borderless,
                        )
                    }
                    // Draws a short divider, the "or" text, then another divider, each divider
                    // fixed at sizeHuge, to split the manage account button from the buttons
                    // below.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingSmall),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        MeldaLioHorizontalDivider(modifier = Modifier.width(MeldaLioTheme.dimens.sizeHuge))
                        MeldaLioText(
                            text = stringResource(StringsR.string.seperatorOr),
                            style = MeldaLioTheme.typography.bodyLarge,
                        )
                        MeldaLioHorizontalDivider(modifier = Modifier.width(MeldaLioTheme.dimens.sizeHuge))
                    }
                }
            }
            // Shown in every state. The Secondary variant gives sign out less emphasis than the
            // Primary sign-in button below it.
            MeldaLioButton(
                text = stringResource(StringsR.string.signOut),
                onClick = { onAction(AccuChekAccountForceLoginViewModel.Action.SignOut) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("test-tag-meldalio-accuchek-force-login-button-sign-out"),
                variant = MeldaLioButtonVariant.Secondary,
            )
            // Sign in is always the last button and the only Primary one, so it sits at the bottom
            // edge of the footer.
            MeldaLioButton(
                text = stringResource(StringsR.string.SignIn),
                onClick = { onAction(AccuChekAccountForceLoginViewModel.Action.SignIn) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("test-tag-meldalio-accuchek-force-login-button-sign-in"),
                variant = MeldaLioButtonVariant.Primary,
            )
        }
    }
}

@MeldaLioPreviews
@Composable
private fun Preview(
    state: AccuChekAccountForceLoginViewModel.State,
) {
    // The view reads dimensions and typography from MeldaLioTheme, so the preview has to wrap it
    // in the theme for those values to resolve.
    MeldaLioTheme(true) {
        AccuChekAccountForceLoginView(
            state = state,
        )
    }
}
