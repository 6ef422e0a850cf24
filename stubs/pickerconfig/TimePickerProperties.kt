// Stand-in for the Jello design system's time picker dialog properties (the maker's design-system library, not
// served anywhere): whether the back key and a tap outside dismiss the dialog, as the date picker's configuration.
package pickerconfig

import androidx.compose.ui.window.DialogProperties

class TimePickerProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
) {
    fun toDialogProperties(): DialogProperties =
        DialogProperties(dismissOnBackPress = dismissOnBackPress, dismissOnClickOutside = dismissOnClickOutside)
}
