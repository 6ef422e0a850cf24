/*
 * Renders the confirmation layout in two parts: a scrollable upper column with the
 * migrated-account image, a headline and a description, and a bottom column holding the continue
 * button. The button is the only control, and pressing it sends Action.Continue through onAction.
 * With the default no-op onAction, as in the preview, a press does nothing.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.confirmation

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
import com.meldalio.logbook.feature.accuchekaccountmigration.R
import com.meldalio.logbook.feature.accuchekaccountmigration.confirmation.AccuChekAccountMigrationConfirmationViewModel.Action
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.logbook.common.strings.R as StringsR

@Composable
fun AccuChekAccountMigrationConfirmationView(
    onAction: (Action) -> Unit = {},
) {
    Column(Modifier.fillMaxSize()) {
        // weight(1f) gives this section all the height left after the button column. The button
        // therefore stays at the bottom while this content scrolls when it overflows, for example
        // on a small screen or with a large font size.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(1f)
                .padding(MeldaLioTheme.dimens.screenPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.screenPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image has a null contentDescription, so accessibility services do not announce
            // it. Its test tag is the drawable resource id converted to a string, so tests must
            // build the tag from the same id.
            MeldaLioImage(
                painter = painterResource(R.drawable.account_migrated),
                contentDescription = null,
                size = MeldaLioImageSize.Medium,
                modifier = Modifier.testTag(R.drawable.account_migrated.toString()),
            )

            // The inner column spaces the headline and description by textSpacing, while the outer
            // column separates this group from the image by screenPadding.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.textSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                MeldaLioText(
                    text = stringResource(StringsR.string.ACA_account_upgraded),
                    textAlign = TextAlign.Center,
                    style = MeldaLioTheme.typography.headline
                )
                MeldaLioText(
                    text = stringResource(StringsR.string.ACA_account_upgraded_description),
                    textAlign = TextAlign.Center,
                    style = MeldaLioTheme.typography.body
                )
            }
        }

        // Placed outside the scrolling column, so the button stays visible however long the text
        // above is.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MeldaLioTheme.dimens.screenPadding)
        ) {
            // The fixed test tag lets UI tests locate and click this button.
            MeldaLioButton(
                text = stringResource(StringsR.string.continueGeneric),
                onClick = {
                    onAction(Action.Continue)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("test-tag-meldalio-accuchek-migration-confirmation-button-continue"),
                variant = MeldaLioButtonVariant.Primary,
            )
        }
    }
}

/**
 * Shows the view with the default onAction, so clicks in the preview have no effect.
 */
@MeldaLioPreviews
@Composable
private fun Preview() {
    MeldaLioTheme(true) {
        AccuChekAccountMigrationConfirmationView()
    }
}
