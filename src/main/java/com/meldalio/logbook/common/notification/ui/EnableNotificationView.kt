/*
 * Renders a screen that explains why notifications are wanted and asks the user to continue,
 * taking all text from an EnableNotificationViewModel.State and reporting user input as Actions.
 * EnableNotificationView supplies the top bar, back handling and continue button, and places
 * EnableNotificationContent inside them. The content stacks an image, headline, description, a
 * list of instruction rows and a closing note. The screen keeps no state of its own: the caller
 * owns State and decides what each Action does.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.common.notification.R
import com.meldalio.logbook.common.notification.navigation.EnableNotificationViewModel
import com.meldalio.logbook.common.notification.navigation.EnableNotificationViewModel.Action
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
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.ui.base.icons.automirrored.default.ArrowBack

/**
 * Makes no decisions itself: the continue button reports OnNotificationButtonClick and both exits
 * report OnDismiss, leaving whatever follows to onAction.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EnableNotificationView(
    state: EnableNotificationViewModel.State,
    onAction: (Action) -> Unit,
) {
    // Intercepts system back so it yields the same OnDismiss as the arrow button instead of
    // popping the screen directly.
    BackHandler(onBack = {
        onAction(Action.OnDismiss)
    })
    // The pinned behavior keeps the small top bar fixed in place instead of collapsing it as the
    // content scrolls.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    MeldaLioScaffold(
        topBar = {
            MeldaLioTopAppBar(
                type = MeldaLioTopAppBarType.Small,
                modifier = Modifier.testTag("test-tag-meldalio-enable-notification-top-app-bar"),
                navigationIcon = {
                    MeldaLioIconButton(
                        icon = MeldaLioIcons.AutoMirrored.Default.ArrowBack,
                        onClick = { onAction(Action.OnDismiss) },
                        modifier = Modifier.testTag("test-tag-meldalio-enable-notification-button-dismiss"),
                    )
                },
                scrollBehavior = scrollBehavior,
            )
        })
    { paddingValues ->
        MeldaLioButtonScaffold(primaryButton = MeldaLioButtonScaffoldButton(
            text = stringResource(StringsR.string.continueGeneric),
            onClick = {
                onAction(Action.OnNotificationButtonClick)
            },
            testTag = "test-tag-meldalio-enable-notification-button-continue",
        ),
            modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // The content fills the button scaffold's slot, and that scaffold's modifier applies
            // the outer scaffold's paddingValues so nothing sits under the top bar.
            EnableNotificationContent(state)
        }
    }
}

@Composable
private fun EnableNotificationContent(
    state: EnableNotificationViewModel.State,
) {
    // Read once, so the loop and its lastIndex check work on the same list.
    val instructions = state.instructions
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MeldaLioTheme.dimens.contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(MeldaLioTheme.dimens.contentSpacing))

        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        MeldaLioImage(
            painter = painterResource(R.drawable.enable_notifications),
            contentDescription = null,
            size = MeldaLioImageSize.Large,
            modifier = Modifier.testTag("test-tag-meldalio-enable-notification-image-enable-notifications"),
        )

        Spacer(Modifier.height(MeldaLioTheme.dimens.contentSpacing))

        MeldaLioText(
            text = state.headline,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.titleLarge
        )

        Spacer(Modifier.height(MeldaLioTheme.dimens.contentSpacing))

        MeldaLioText(
            text = state.description,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.bodyLarge
        )

        Spacer(Modifier.height(MeldaLioTheme.dimens.contentSpacing))

        // Rows are separated by itemSpacing, while the blocks around the list use contentSpacing.
        // With three instructions this gives two inner spacers. With an empty list nothing is
        // drawn, and the spacers on either side of the list end up adjacent, doubling the gap
        // between the description and the secondary description.
        instructions.forEachIndexed { index, step ->
            InstructionRow(
                instruction = step,
                modifier = Modifier.fillMaxWidth()
            )

            // No spacer after the last instruction
            if (index < instructions.lastIndex) {
                Spacer(Modifier.height(MeldaLioTheme.dimens.itemSpacing))
            }
        }

        Spacer(Modifier.height(MeldaLioTheme.dimens.contentSpacing))

        // The closing note under the list uses the same style and alignment as the description.
        MeldaLioText(
            text = state.secondaryDescription,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.bodyLarge
        )
    }
}

/**
 * Preview with a fixed sample State holding three instructions and a no-op onAction, so the
 * buttons and back press do nothing.
 */
@MeldaLioPreviews
@Composable
private fun EnableNotificationViewPreview() {
    MeldaLioTheme {
        EnableNotificationView(
            state = EnableNotificationViewModel.State(
                headline = AnnotatedString("Allow notifications"),
                description = AnnotatedString("Glucora can send you notifications so you don’t miss important therapy information: "),
                instructions = listOf(
                    AnnotatedString("Alerts and errors from connected devices"),
                    AnnotatedString("Reminders"),
                    AnnotatedString("Warnings about connection issues")
                ),
                secondaryDescription = AnnotatedString("You can always change permissions from your device settings.")
            ),
            onAction = { }
        )
    }
}
