/*
 * Lays out the body of the time picker dialog as a callable composable: a padded, vertically
 * scrolling column holding the title, the picker slot, and a bottom row of toggle, time and footer
 * slots. TimePickerLayout builds it with the dialog's scroll state, density and a height setter.
 * While isInteractive is false, each size change of the column is converted from pixels to dp and
 * passed to that setter.
 */
package yr

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kr.testTagged
import app.compose2.JelloText
import app.ui.theme.JelloDimens

class TimePickerDialogContent(
    val isInteractive: Boolean,
    val state: (Dp) -> Unit,
    val density: Density,
    val padding: ScrollState,
    val typography: Typography,
    val title: String,
    val titleSlot: @Composable () -> Unit,
    val inputToggleSlot: @Composable () -> Unit,
    val timeSlot: @Composable () -> Unit,
    val spacing: JelloDimens,
    val footerSlot: @Composable () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val modifier = Modifier.padding(dialogPadding)
        // Reports the measured content height so the dialog can tell whether it fits on screen
        val callback = remember(isInteractive, state, density) {
            { size: IntSize ->
                if (!isInteractive) {
                    // Once isInteractive turns true, the setter is no longer called. The callback
                    // is rebuilt for the new key, so the last height reported before that is the
                    // one that stays.
                    state(with(density) { size.height.toDp() })
                }
            }
        }
        // onSizeChanged comes after verticalScroll, so it measures the full content rather than
        // the visible viewport. Content 760dp tall in a 600dp window still reports 760dp.
        val modifier1 = modifier.verticalScroll(padding).onSizeChanged(callback)
        Column(modifier = modifier1, horizontalAlignment = Alignment.CenterHorizontally) {
            JelloText(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = contentSpacing)
                    .testTagged("test-tag-jello-time-picker-title"),
                style = typography.labelMedium,
            )
            titleSlot()
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The toggle is dropped whenever height reporting is off, so both follow the same
                // flag.
                if (!isInteractive) {
                    inputToggleSlot()
                }
                // The weighted spacer takes all free width. This pushes the time and footer slots
                // to the end of the row whether or not the toggle is shown.
                Spacer(Modifier.weight(1f))
                timeSlot()
                Spacer(Modifier.width(spacing.spacingSmall))
                footerSlot()
            }
        }
    }
}
