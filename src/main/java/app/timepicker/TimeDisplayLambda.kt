/*
 * Composable lambda for the picker's confirm slot. Kind 0 reads config when it is invoked, builds
 * a LocalTime from it and passes that to timeContent. Any other kind wraps a new kind-0 instance
 * in TimePickerDialogButton.
 */
package app.timepicker

import androidx.compose.runtime.Composer
import app.picker.db_2
import java.time.LocalTime
import app.compose5.k

class TimeDisplayLambda(
    val timeContent: (LocalTime, Composer, Int) -> Unit,
    val config: db_2,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(comp: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Bits 0-1 equal to 2 mean the caller reports no change, so the body is not run
                // while the composer is skipping.
                if ((flags and 3) == 2 && (comp as Composer).skipping) {
                    comp.s0()
                } else {
                    // LocalTime.of throws DateTimeException if config supplies an hour outside
                    // 0-23 or a minute outside 0-59.
                    val time = LocalTime.of(
                        /* hour = */ config.g(),
                        /* minute = */ config.e()
                    )
                    timeContent.invoke(time, comp, 0)
                }
            }

            else -> {
                if ((flags and 3) == 2 && (comp as Composer).skipping) {
                    comp.s0()
                } else {
                    // Renders the time content inside the borderless button style
                    TimePickerDialogButton(
                        k.d(232321722, TimeDisplayLambda(timeContent, config, 0), comp),
                        comp,
                        6
                    )
                }
            }
        }
    }
}
