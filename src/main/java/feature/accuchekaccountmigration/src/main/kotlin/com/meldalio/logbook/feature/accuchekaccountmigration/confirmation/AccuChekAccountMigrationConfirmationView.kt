/*
 * Lays out the confirmation page: an illustration with a centred title and description in a
 * scrollable area, and a full-width continue button below it. The view holds no state of its own;
 * pressing the button only emits Action.Continue through onAction, which the screen routes to the
 * view model.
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
import com.meldalio.logbook.common.strings.R as CommonStringRes

/**
 * onAction defaults to a no-op so previews can render the view without a view model.
 */
@Composable
fun AccuChekAccountMigrationConfirmationView(
    onAction: (Action) -> Unit = {},
) = Column(
    modifier = Modifier.fillMaxSize(),
) {
    // weight(1F) gives this column whatever height the button column leaves over, so the button
    // stays at the bottom while long text scrolls here instead of pushing the button off screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .weight(1F)
            .padding(MeldaLioTheme.dimens.contentSpacing)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The drawable id doubles as the image's test tag, via toString on its Int value.
        val imageRes = R.drawable.account_migrated
        // A null content description leaves the image unannounced by accessibility services.
        MeldaLioImage(
            painter = painterResource(imageRes),
            contentDescription = null,
            size = MeldaLioImageSize.Medium,
            modifier = Modifier.testTag(imageRes.toString()),
        )
        // This nested column puts the smaller text spacing between title and description, while
        // the outer column separates the image from this text block by content spacing.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.textSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            MeldaLioText(
                text = stringResource(CommonStringRes.string.ACA_account_upgraded),
                textAlign = TextAlign.Center,
                style = MeldaLioTheme.typography.title,
            )
            MeldaLioText(
                text = stringResource(CommonStringRes.string.ACA_account_upgraded_description),
                textAlign = TextAlign.Center,
                style = MeldaLioTheme.typography.body,
            )
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MeldaLioTheme.dimens.contentSpacing),
    ) {
        // Each click emits Action.Continue, and the test tag from
        // AccuChekAccountMigrationConfirmationViewTestTag lets UI tests find this button.
        MeldaLioButton(
            text = stringResource(CommonStringRes.string.continueGeneric),
            onClick = { onAction(Action.Continue) },
            modifier = Modifier
                .fillMaxWidth()
                .testTag(AccuChekAccountMigrationConfirmationViewTestTag.BUTTON_CONTINUE),
            variant = MeldaLioButtonVariant.Primary,
        )
    }
}

@MeldaLioPreviews
@Composable
private fun Preview() {
    MeldaLioTheme(true) {
        AccuChekAccountMigrationConfirmationView()
    }
}
