/*
 * Wraps a Material 3 SheetState so callers work with the app's SheetPosition instead of
 * SheetValue. Both the initial position and every position the sheet asks to move to are
 * translated.
 */
package app.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.Density

@OptIn(ExperimentalMaterial3Api::class)
class SheetStateHolder(
    density: Density,
    initialValue: SheetPosition,
    skipPartiallyExpanded: Boolean,
    confirmValueChange: (SheetPosition) -> Boolean,
) {
    /**
     * The arguments are positional (skip flag, density, initial value, change check), so their
     * order must match the constructor. A false return from confirmValueChange blocks the move.
     */
    val sheetState = SheetState(
        skipPartiallyExpanded,
        density,
        when (initialValue) {
            SheetPosition.Expanded -> SheetValue.Expanded
            SheetPosition.Hidden -> SheetValue.Hidden
            SheetPosition.PartiallyExpanded -> SheetValue.PartiallyExpanded
        },
        { value ->
            // Translate the material value back to the app's own sheet position
            confirmValueChange(
                when (value) {
                    SheetValue.Expanded -> SheetPosition.Expanded
                    SheetValue.Hidden -> SheetPosition.Hidden
                    SheetValue.PartiallyExpanded -> SheetPosition.PartiallyExpanded
                }
            )
        },
    )
}
