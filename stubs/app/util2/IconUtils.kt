// Stand-in for the Jello design system's linear progress indicators (the maker's design-system library, not served
// anywhere): Material3's linear indicator, indeterminate or at the given progress, in the feedback state's colour
// (the theme's primary colour, or Material3's error colour for an alarm); and its radio button (`ToggleSwitch`, the
// name MeldaLioRadioButton calls it by): Material3's radio button.
package app.util2

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.theme2.ColorScheme
import tokens.LocalJelloColors

object IconUtils {
    @Composable
    fun JelloProgressIndicator(modifier: Modifier = Modifier, state: ColorScheme) =
        LinearProgressIndicator(modifier = modifier, color = state.color())

    @Composable
    fun ProgressIndicatorWithLambda(progress: () -> Float, modifier: Modifier = Modifier, state: ColorScheme) =
        LinearProgressIndicator(progress = progress, modifier = modifier, color = state.color())

    @Composable
    fun ToggleSwitch(checked: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
        RadioButton(selected = checked, onClick = onClick, modifier = modifier, enabled = enabled)

    @Composable
    private fun ColorScheme.color(): Color = when (this) {
        ColorScheme.Alarm -> MaterialTheme.colorScheme.error
        ColorScheme.Warning -> MaterialTheme.colorScheme.tertiary
        ColorScheme.Default, ColorScheme.Positive -> LocalJelloColors.current.primary
    }
}
