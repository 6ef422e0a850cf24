// Stand-in for the Jello design system's dialog defaults (the maker's design-system library, not served anywhere):
// the dialog window closes on the back key and on a tap outside, as Compose's DialogProperties default.
package jellodialog

import androidx.compose.ui.window.DialogProperties

object JelloDialogDefaults {
    val properties: DialogProperties = DialogProperties()
}
