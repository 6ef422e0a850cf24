package app.datefield

import androidx.compose.runtime.MutableState

// Closes the date picker by clearing its visibility flag.
class HideDatePickerAction(private val firstArg: MutableState<Boolean>) : () -> kotlin.Unit {
    override fun invoke() {
        // Writes false into the shared state that controls the picker's visibility.
        firstArg.value = false
    }
}
