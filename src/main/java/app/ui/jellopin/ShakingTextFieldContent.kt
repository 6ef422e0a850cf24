/*
 * Decoration-box content that draws the real text field first and then a PinRow after it, passing
 * along the field's text and flags. Whether the row is shaking is derived from the
 * ShakeController's current status during composition.
 */
package app.ui.jellopin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.compose4.ShakeAnimationStatus
import app.compose4.ShakeController

class ShakingTextFieldContent(
    private val state: ShakeController,
    private val pinLength: Int,
    private val text: String,
    private val isEnabled: Boolean,
    private val isFocused: Boolean,
    private val isError: Boolean,
    private val colors: JelloPinColors,
    private val shakeOffset: MutableState<Boolean>,
) : @Composable (@Composable () -> Unit) -> Unit {

    @Composable
    override fun invoke(
        innerTextField: @Composable () -> Unit,
    ) {
        innerTextField()

        // Only ShakeAnimationStatus.Shaking counts as shaking; any other status means not shaking.
        PinRow(
            modifier = null,
            pinLength = pinLength,
            text = text,
            isEnabled = isEnabled,
            isFocused = isFocused,
            isShaking = state.state.value == ShakeAnimationStatus.Shaking,
            shakeOffset = shakeOffset.value,
            isError = isError,
            colors = colors,
        )
    }
}
