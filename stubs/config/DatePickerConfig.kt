// Stand-in for the Jello design system's date picker dialog configuration (the maker's design-system library, not
// served anywhere): whether the back key and a tap outside dismiss the dialog.
package config

import androidx.compose.ui.window.DialogProperties

class DatePickerConfig(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
) {
    fun toDialogProperties(): DialogProperties =
        DialogProperties(dismissOnBackPress = dismissOnBackPress, dismissOnClickOutside = dismissOnClickOutside)
}
