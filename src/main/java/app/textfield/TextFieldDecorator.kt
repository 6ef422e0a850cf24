/*
 * Assembles a text field's decoration and hands it, with the inner text field composable, to one
 * call on p5_2.a. The label, placeholder and trailing contents are wrapped only when given, so
 * null inputs stay null slots. The container and the intro content each bundle the shared flags,
 * colors and interaction source, and the container also receives innerTextField and
 * textFieldState.
 */
package app.textfield

import androidx.compose.runtime.Composable
import app.picker.p5_2
import app.picker.s9_2
import ui.draw.r0_2
import androidx.compose.ui.text.TextStyle
import app.compose.components.TestTagComposableLambda
import m3.g0_2
import m3.x_2
import app.compose3.WrappedContent
import androidx.compose.foundation.interaction.MutableInteractionSource

class TextFieldDecorator(
    private val textFieldState: x_2,
    private val label: String?,
    private val placeholder: (@Composable () -> Unit)?,
    private val trailing: (@Composable () -> Unit)?,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: g0_2,
    private val interactionSource: MutableInteractionSource,
    private val isFocused: Boolean,
    private val colors: s9_2,
    private val textStyle: TextStyle,
    private val readOnlyFlag: Boolean,
    private val showCursor: Boolean,
    private val keyboardOptions: r0_2,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        val defaults = p5_2.a
        val variant = textFieldState.a.b
        // A null label yields a null slot, and the same holds for placeholder and trailing below.
        val labelSlot = label?.let {
            TestTagComposableLambda(it, 1)
        }
        val placeholderSlot = placeholder?.let {
            WrappedContent(1, it)
        }
        val trailingSlot = trailing?.let {
            WrappedContent(2, it)
        }
        val container = WrappedContent(
            label, colors, enabled, isFocused, interactionSource,
            textStyle, innerTextField, readOnlyFlag, textFieldState
        )
        val intro = IntroSwitchContent(
            showCursor, keyboardOptions, onClick, enabled,
            isFocused, interactionSource, colors
        )
        // Arguments are positional, so their order must match the callee. The four fixed nulls
        // fill slots this decorator never supplies, and variant comes from textFieldState.a.b.
        defaults.b(
            variant, container, enabled, singleLine,
            visualTransformation, interactionSource,
            isFocused, null, labelSlot, placeholderSlot,
            trailingSlot, null, colors, null, intro
        )
    }
}
