package com.meldalio.logbook.feature.location.views

import androidx.compose.foundation.layout.padding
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
import app.feature.support.nb
import h0.b_2
import app.ui3.VectorIcons

/**
 * The default no-op dispatch lets the view render without a view model, as the preview below does.
 */
@Composable
fun AllowLocationAccessView(
    dispatch: (AllowLocationAccessViewModel.Action) -> Unit = {},
) {
    // One scroll behavior is shared so the top bar responds to content scrolling: its
    // nestedScrollConnection goes into the scaffold modifier and the same object into the top bar.
    val scrollBehavior = nb.a()

    MeldaLioScaffold(
        modifier = b_2.v(Modifier.nestedScroll(scrollBehavior.nestedScrollConnection), b_2.g),
        topBar = {
            MeldaLioTopAppBar(
                title = stringResource(R.string.gps_permission_screen_name),
                actions = {
                    MeldaLioIconButton(
                        modifier = Modifier.testTag("test-tag-meldalio-allow-location-access-button-close"),
                        imageVector = VectorIcons.jelloCloseActionForGroup(MeldaLioIcons.AutoMirrored.default),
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
            button = MeldaLioButtonScaffoldButton(
                text = stringResource(R.string.gps_permission_screen_primary_button),
                onClick = { dispatch(AllowLocationAccessViewModel.Action.AllowLocationAccess) },
                testTag = "test-tag-meldalio-allow-location-access-button-allow",
            ),
            secondaryButton = MeldaLioButtonScaffoldButton(
                text = stringResource(R.string.skip_button),
                onClick = { dispatch(AllowLocationAccessViewModel.Action.EnterLocationManually) },
                testTag = "test-tag-meldalio-allow-location-access-button-skip",
            ),
        ) {}
    }
}

@Composable
@MeldaLioPreviews
private fun Preview() {
    MeldaLioWindowInsetsPreview {
        AllowLocationAccessView()
    }
}
