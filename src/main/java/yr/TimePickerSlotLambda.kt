@file:OptIn(ExperimentalMaterial3Api::class)

package yr

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import java.time.LocalTime

/**
 * Wrapping builds a fresh instance with kind 0, so TimePickerSurface is applied at most once.
 */
class TimePickerSlotLambda(
    val content: @Composable (LocalTime) -> Unit,
    val timeState: TimePickerState,
    val kind: Int,
) : @Composable () -> Unit {

    // Kind 0 shows the content for the picked time, any other kind wraps that in TimePickerSurface
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // Read from the state on every call, so content always receives the currently
                // picked hour and minute.
                val time = LocalTime.of(timeState.hour, timeState.minute)
                content(time)
            }
            else -> TimePickerSurface(TimePickerSlotLambda(content, timeState, 0))
        }
    }
}
