/*
 * Content lambda for AnimatedVisibility that shows a PinInfoText label whose offset is read from a
 * shared MutableState, so the label can move without this object being rebuilt.
 */
package app.ui.jellopin

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

class AnimatedLabelContent(
    private val label: String,
    private val colors: JelloPinColors,
    private val isVisibleTarget: Boolean,
    private val offsetState: MutableState<Dp>,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // When isVisibleTarget is true the label uses the error color; when it is false it uses
        // the info color.
        PinInfoText(
            label = label,
            labelOffset = offsetState.value,
            labelColor = if (isVisibleTarget) {
                colors.supportingTextColorError
            } else {
                colors.supportingTextColorInfo
            },
            modifier = null,
        )
    }
}
