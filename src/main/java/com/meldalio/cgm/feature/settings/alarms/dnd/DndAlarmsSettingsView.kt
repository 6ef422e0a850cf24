/*
 * Renders the Do Not Disturb alarm settings screen entirely from a UiState: an image, a title and
 * a description are stacked above a single scaffold button. The view holds no state of its own. A
 * button tap is passed up as Action.OpenSettings through onAction, and opening the screen is
 * reported once through Track.DndOverride.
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
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel.Action
import com.meldalio.cgm.common.dnd.tracking.Track
import com.meldalio.cgm.feature.settings.alarms.dnd.state.UiState
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButtonScaffold
import com.meldalio.ui.base.component.MeldaLioButtonScaffoldButton
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.text.toAnnotatedString

/**
 * onAction defaults to a no-op, so the preview can render the view without supplying a handler.
 */
@Suppress("LongMethod")
@Composable
fun DndAlarmsSettingsView(
    state: UiState,
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit = {}
) {
    // Keyed on Unit, this runs once when the view enters composition. Recompositions caused by a
    // new state do not log the opening again.
    LaunchedEffect(Unit) {
        Track.DndOverride.dndAlarmSettingsOpened()
    }

    // Every state produces the same Action.OpenSettings on click; only the label changes with
    // state.btnText.
    MeldaLioButtonScaffold(
        buttons = MeldaLioButtonScaffoldButton(
            label = state.btnText,
            onClick = { onAction(Action.OpenSettings) }
        ),
        modifier = modifier
    ) { paddings ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = paddings.calculateStartPadding(LocalLayoutDirection.current),
                    top = 0.dp,
                    end = paddings.calculateEndPadding(LocalLayoutDirection.current),
                    bottom = paddings.calculateBottomPadding(),
                )
                .windowInsetsPadding(WindowInsets.navigationBars),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge, Alignment.Bottom),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Column drops the scaffold's top padding but keeps start, end and bottom, then
            // adds the navigation bar insets. Because spacedBy uses Alignment.Bottom, the image,
            // title and description sit together at the bottom of the space, spaced by
            // spacingLarge.
            MeldaLioImage(
                painter = painterResource(state.imageRes),
                contentDescription = state.imageContentDescription,
                size = MeldaLioImageSize.Large,
            )

            MeldaLioText(
                text = state.title,
                modifier = Modifier.fillMaxWidth(),
                style = MeldaLioTheme.typography.titleStyle,
            )

            // The description is wrapped as a SpannedString and passed through toAnnotatedString
            // so that Compose text can display it.
            MeldaLioText(
                text = SpannedString.valueOf(state.description).toAnnotatedString(),
                modifier = Modifier.fillMaxWidth(),
                style = MeldaLioTheme.typography.descriptionStyle,
            )
        }
    }
}

/**
 * Draws the view once for each state from the provider, inside the theme with font scaling
 * enabled.
 */
@Composable
private fun Preview(
    @PreviewParameter(DndAlarmsSettingsViewPreviewParameterProvider::class) state: UiState
) {
    MeldaLioTheme(fontScalingEnabled = true) {
        DndAlarmsSettingsView(state)
    }
}
