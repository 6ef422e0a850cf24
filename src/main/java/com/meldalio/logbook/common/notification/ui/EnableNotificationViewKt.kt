/*
 * Shows a full-screen prompt that asks the user to turn notifications on. What it shows comes only
 * from a State value, and what the user does goes back as Action values through one onAction
 * callback. EnableNotificationView puts the content inside a scaffold that has a back-arrow top
 * bar and a Continue button. The arrow and the system back both send OnDismiss, and Continue sends
 * OnNotificationButtonClick. EnableNotificationContent stacks the image, the headline, the
 * description, one InstructionRow per instruction and a secondary description. Tags from
 * EnableNotificationViewTestTag let UI tests find the bar, both buttons and the image.
 */
package com.meldalio.logbook.common.notification.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.common.notification.R
import com.meldalio.logbook.common.notification.navigation.EnableNotificationViewModel
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButtonScaffold
import com.meldalio.ui.base.component.MeldaLioButtonScaffoldButton
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.component.MeldaLioTopAppBarType
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.preview.MeldaLioPreviews
import icons.ArrowBack

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EnableNotificationView(
    state: EnableNotificationViewModel.State,
    onAction: (EnableNotificationViewModel.Action) -> Unit,
) {
    // Because remember is keyed on onAction, BackHandler keeps the same lambda across
    // recompositions. A new lambda is built only when the caller passes a different onAction.
    val onBack = remember(onAction) {
        { onAction(EnableNotificationViewModel.Action.OnDismiss) }
    }

    // While this view is in composition, system back is caught here and sent as OnDismiss, the
    // same action the arrow sends. The ViewModel therefore handles every way of leaving the
    // screen.
    BackHandler(
        onBack = onBack,
    )

    // The pinned behavior keeps the top bar fixed in place instead of letting it collapse when the
    // content scrolls.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    MeldaLioScaffold(
        topBar = {
            MeldaLioTopAppBar(
                type = MeldaLioTopAppBarType.Small,
                modifier = Modifier.testTag(EnableNotificationViewTestTag.TOP_APP_BAR),
                navigationIcon = {
                    MeldaLioIconButton(
                        icon = MeldaLioIcons.AutoMirrored.default.ArrowBack,
                        onClick = { onAction(EnableNotificationViewModel.Action.OnDismiss) },
                        modifier = Modifier.testTag(EnableNotificationViewTestTag.BUTTON_DISMISS),
                    )
                },
                scrollBehavior = scrollBehavior,
            )
        },
    ) { paddingValues ->
        MeldaLioButtonScaffold(
            primaryButton = MeldaLioButtonScaffoldButton(
                label = stringResource(com.meldalio.logbook.common.strings.R.string.continueGeneric),
                onClick = { onAction(EnableNotificationViewModel.Action.OnNotificationButtonClick) },
                testTag = EnableNotificationViewTestTag.BUTTON_CONTINUE,
            ),
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
        ) {
            // MeldaLioButtonScaffold draws the Continue button apart from this body. The
            // paddingValues from the outer scaffold keep both the body and the button clear of the
            // top bar.
            EnableNotificationContent(
                state = state,
            )
        }
    }
}

@Composable
private fun EnableNotificationContent(
    state: EnableNotificationViewModel.State,
) {
    // The same contentSpacing dimen sets both this padding and every spacer between blocks, so
    // changing it changes all the vertical gaps together.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MeldaLioTheme.dimens.contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer adds to the column's top padding, so the gap above the image is twice
        // contentSpacing.
        Spacer(Modifier.height(MeldaLioTheme.dimens.contentSpacing))

        // The content description is null, so accessibility services treat the image as
        // decorative.
        MeldaLioImage(
            painter = painterResource(R.drawable.enable_notifications),
            contentDescription = null,
            size = MeldaLioImageSize.Large,
            modifier = Modifier.testTag(EnableNotificationViewTestTag.IMAGE_ENABLE_NOTIFICATIONS),
        )

        Spacer(Modifier.height(MeldaLioTheme.dimens.contentSpacing))

        MeldaLioText(
            text = state.headline,
            style = MeldaLioTheme.typography.titleLarge,
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(Modifier.height(MeldaLioTheme.dimens.contentSpacing))

        MeldaLioText(
            text = state.description,
            style = MeldaLioTheme.typography.bodyLarge,
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(Modifier.height(MeldaLioTheme.dimens.contentSpacing))

        // Each instruction becomes its own checkmark row. The rows use the smaller itemSpacing
        // between them instead of contentSpacing.
        state.instructions.forEachIndexed { index, instruction ->
            InstructionRow(
                instruction = instruction,
                modifier = Modifier.fillMaxWidth(),
            )
            // A spacer goes only between rows, so three instructions get two itemSpacing spacers.
            // With an empty list there are no rows, and the two contentSpacing spacers around this
            // block sit next to each other.
            if (index < state.instructions.lastIndex) {
                Spacer(Modifier.height(MeldaLioTheme.dimens.itemSpacing))
            }
        }

        Spacer(Modifier.height(MeldaLioTheme.dimens.contentSpacing))

        MeldaLioText(
            text = state.secondaryDescription,
            style = MeldaLioTheme.typography.bodyLarge,
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The preview renders only the content inside the theme, so it shows neither the top bar nor the
 * Continue button.
 */
@MeldaLioPreviews
@Composable
private fun EnableNotificationViewPreview() {
    MeldaLioTheme {
        EnableNotificationContent(
            state = EnableNotificationViewModel.State(
                header = AnnotatedString("Enable notifications"),
                headline = AnnotatedString("Don’t miss scheduled aids"),
                description = AnnotatedString("Get a reminder on your phone when it’s time for your scheduled aids"),
                instructions = listOf(
                    AnnotatedString("Tap the checkbox to turn Sample App notifications on"),
                ),
                secondaryDescription = AnnotatedString("The notifications cannot be turned on from this app. To enable them, tap the checkbox in the systems settings."),
                isNotificationsButtonVisible = true,
            ),
        )
    }
}
