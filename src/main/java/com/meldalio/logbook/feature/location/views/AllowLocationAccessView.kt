/*
 * Draws the location-permission prompt: a top bar with a title and a close icon, and a body with
 * an allow button and a skip button around a fixed content block. The only state the view keeps is
 * the top bar's scroll behavior. Every click becomes an Action passed to the dispatch callback, so
 * the caller decides what each one does. The no-op default for dispatch lets the view render
 * without a view model.
 */
package com.meldalio.logbook.feature.location.views

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.base.component.MeldaLioButtonScaffold
import com.meldalio.ui.base.component.MeldaLioButtonScaffoldButton
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.base.preview.MeldaLioWindowInsetsPreview
import com.meldalio.ui.base.icons.automirrored.default.Close

/**
 * The opt-in is required because TopAppBarDefaults.pinnedScrollBehavior is part of the
 * experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AllowLocationAccessView(
    dispatch: (AllowLocationAccessViewModel.Action) -> Unit = {},
) {
    // The same behavior instance must feed both the scaffold's nestedScroll modifier and the top
    // bar; otherwise scrolling in the content would never reach the bar.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // imePadding keeps the scaffold clear of the on-screen keyboard. The skip button sends
    // EnterLocationManually rather than a skip action, and the close icon sends Close. Each test
    // tag lets UI tests find its button.
    MeldaLioScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection).imePadding(),
        topBar = {
            MeldaLioTopAppBar(
                title = stringResource(R.string.gps_permission_screen_name),
                actions = {
                    MeldaLioIconButton(
                        modifier = Modifier.testTag("test-tag-meldalio-allow-location-access-button-close"),
                        icon = MeldaLioIcons.AutoMirrored.Default.Close,
                        contentDescription = stringResource(R.string.contentDescriptionCancel),
                        onClick = { dispatch(AllowLocationAccessViewModel.Action.Close) },
                    )
                },
                scrollBehavior = scrollBehavior,
            )
        },
    ) { scaffoldContentPaddingValues ->
        MeldaLioButtonScaffold(
            modifier = Modifier.padding(scaffoldContentPaddingValues),
            primaryButton = MeldaLioButtonScaffoldButton(
                text = stringResource(R.string.gps_permission_screen_primary_button),
                onClick = { dispatch(AllowLocationAccessViewModel.Action.AllowLocationAccess) },
                testTag = "test-tag-meldalio-allow-location-access-button-allow",
            ),
            secondaryButton = MeldaLioButtonScaffoldButton(
                text = stringResource(R.string.skip_button),
                onClick = { dispatch(AllowLocationAccessViewModel.Action.EnterLocationManually) },
                testTag = "test-tag-meldalio-allow-location-access-button-skip",
            ),
            content = ComposableSingletonsAllowLocationAccessViewKt.allowLocationAccessContent,
        )
    }
}

/**
 * The private function is picked up by preview tooling through the MeldaLioPreviews annotation.
 */
@Composable
@MeldaLioPreviews
private fun Preview() {
    MeldaLioWindowInsetsPreview {
        // This call relies on the default no-op dispatch, so tapping any button in the preview has
        // no effect.
        AllowLocationAccessView()
    }
}
