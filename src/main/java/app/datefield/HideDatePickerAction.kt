package app.datefield

import androidx.compose.runtime.MutableState
import app.icons2.IconCatalog

// Closes the date picker by clearing its visibility flag.
class HideDatePickerAction(private val firstArg: MutableState<Boolean>) : () -> kotlin.Unit {
    override fun invoke() {
        // Writes false into the shared state that controls the picker's visibility.
        IconCatalog.setFlagValue(firstArg, false)
    }
}
