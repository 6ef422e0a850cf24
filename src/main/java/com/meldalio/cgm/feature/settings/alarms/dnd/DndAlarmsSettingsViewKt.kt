/*
 * Shows the alarm settings screen for Do Not Disturb. It stacks an image, a title and a
 * description from UiState at the bottom of a scaffold. The scaffold's one primary button sends
 * OpenSettings through onAction. An opened event is tracked once when the screen enters
 * composition. The preview draws the screen once for each UiState that the preview parameter
 * provider supplies.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd

import android.text.SpannedString
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel
import com.meldalio.cgm.common.dnd.tracking.Track
import com.meldalio.cgm.feature.settings.alarms.dnd.state.UiState
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButtonScaffoldButton
import com.meldalio.ui.base.component.MeldaLioButtonScaffold
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.text.toAnnotatedString

/**
 * Everything shown comes from state. The only action sent is OpenSettings, on the primary button.
 * Because onAction defaults to a no-op, the view can be composed without a handler, as the preview
 * does.
 */
@Composable
fun DndAlarmsSettingsView(
    state: UiState,
    modifier: Modifier = Modifier,
    onAction: (DndOverrideStateViewModel.Action) -> Unit = {},
) {

    // The Unit key never changes, so the event is logged once per entry into composition and not
    // on each recomposition when state changes. If the view leaves composition and comes back, it
    // logs again.
    LaunchedEffect(Unit) {
        Track.DndOverride.dndAlarmSettingsOpened()
    }

    MeldaLioButtonScaffold(
        modifier = modifier,
        primaryButton = MeldaLioButtonScaffoldButton(
            text = state.btnText,
            onClick = { onAction(DndOverrideStateViewModel.Action.OpenSettings) },
        ),
    ) { paddings ->
        val layoutDirection = LocalLayoutDirection.current
        // Arrangement.spacedBy with Alignment.Bottom puts spacingLarge between the children and
        // pushes the whole group to the bottom of the column's height. The navigation bar inset is
        // added after the scaffold paddings, so the two stack.
        Column(
            // Only the start, end and bottom paddings of the scaffold are applied.
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = paddings.calculateStartPadding(layoutDirection),
                    end = paddings.calculateEndPadding(layoutDirection),
                    bottom = paddings.calculateBottomPadding(),
                )
                .windowInsetsPadding(WindowInsets.navigationBars),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge, Alignment.Bottom),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The order of these three children sets the on-screen order: image above title above
            // description.
            MeldaLioImage(
                painter = painterResource(id = state.imageRes),
                contentDescription = state.imageContentDescription,
                size = MeldaLioImageSize.Large,
            )
            MeldaLioText(
                text = state.title,
                modifier = Modifier.fillMaxWidth(),
                style = MeldaLioTheme.typography.titleLarge,
            )
            // SpannedString.valueOf keeps any spans already on the description, so they can be
            // carried into the AnnotatedString that MeldaLioText draws.
            MeldaLioText(
                text = SpannedString.valueOf(state.description).toAnnotatedString(),
                modifier = Modifier.fillMaxWidth(),
                style = MeldaLioTheme.typography.bodyLarge,
            )
        }
    }
}

/**
 * The default no-op onAction is used here, so tapping the button in the preview does nothing.
 */
@Composable
@Preview(showBackground = true)
private fun Preview(
    @PreviewParameter(DndAlarmsSettingsViewPreviewParameterProvider::class)
    state: UiState,
) {
    MeldaLioTheme(true) {
        DndAlarmsSettingsView(
            state = state,
        )
    }
}
