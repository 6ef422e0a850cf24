/*
 * Wraps jello progress indicators so callers only pass MeldaLio types: a circular indicator with a
 * color and size, and two feedback-state indicators, one of which takes a progress lambda. Each
 * composable converts the shared size or feedback-state enum to its jello counterpart at the call
 * and passes the modifier and color through unchanged. Parameter defaults are read from the
 * matching Defaults objects when the call is made. A preview draws every feedback state.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import com.meldalio.ui.base.component.shared.MeldaLioComponentFeedbackState
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.component.shared.toJelloFeedbackState
import com.meldalio.ui.base.component.shared.toJelloSize
import app.util2.IconUtils
import jello.ProgressIndicatorUtils

/**
 * Size is given in the shared MeldaLioComponentSize and converted with toJelloSize, so callers never
 * pass jello types.
 */
@Composable
fun MeldaLioCircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = MeldaLioCircularProgressIndicatorDefaults.color(),
    size: MeldaLioComponentSize = MeldaLioCircularProgressIndicatorDefaults.size()
) {
    ProgressIndicatorUtils.CircularProgressIndicator(
        modifier = modifier,
        color = color,
        size = size.toJelloSize()
    )
}

@Composable
fun MeldaLioProgressIndicator(
    modifier: Modifier = Modifier,
    state: MeldaLioComponentFeedbackState = MeldaLioProgressIndicatorDefaults.state(),
) {
    // Takes no progress value, so only the modifier and the converted feedback state reach
    // IconUtils.
    IconUtils.JelloProgressIndicator(
        modifier = modifier,
        state = state.toJelloFeedbackState(),
    )
}

@Composable
fun MeldaLioProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    state: MeldaLioComponentFeedbackState = MeldaLioProgressIndicatorDefaults.state(),
) {
    // The progress lambda is forwarded without being called here, so when it is read is up to
    // IconUtils.
    IconUtils.ProgressIndicatorWithLambda(
        progress = progress,
        modifier = modifier,
        state = state.toJelloFeedbackState(),
    )
}

@Preview
@Composable
private fun Preview() {
    MeldaLioComponentPreview {
        // Draws one indicator per enum constant, so a newly added feedback state shows up in the
        // preview with no extra code.
        MeldaLioComponentFeedbackState.values().forEach { state ->
            MeldaLioProgressIndicator(state = state)
        }
    }
}
