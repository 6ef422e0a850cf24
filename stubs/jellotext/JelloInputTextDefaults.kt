// Stand-in for the Jello design system's text input defaults (the maker's design-system library, not served
// anywhere): Compose's plain keyboard options and actions, no visual transformation, a fresh interaction source.
package jellotext

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.VisualTransformation

object JelloInputTextDefaults {
    val keyboardOptions: KeyboardOptions = KeyboardOptions.Default
    val keyboardActions: KeyboardActions = KeyboardActions.Default
    val visualTransformation: VisualTransformation = VisualTransformation.None

    @Composable
    fun interactionSource(): MutableInteractionSource = remember { MutableInteractionSource() }
}
