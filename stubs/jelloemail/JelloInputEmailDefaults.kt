// Stand-in for the Jello design system's e-mail input defaults (the maker's design-system library, not served
// anywhere): the e-mail keyboard, plain keyboard actions, no visual transformation.
package jelloemail

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

object JelloInputEmailDefaults {
    val keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email)
    val keyboardActions: KeyboardActions = KeyboardActions.Default
    val visualTransformation: VisualTransformation = VisualTransformation.None
}
