// Stand-in for the Jello design system's sheet state (the maker's design-system library, not served anywhere):
// holds Material3's SheetState for a modal bottom sheet, starting at the given position.
package jellosheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.unit.Density
import jello.JelloSheetValue
import sheetvalues.asJelloSheetValue
import sheetvalues.asSheetValue

@OptIn(ExperimentalMaterial3Api::class)
class JelloSheetState(
    density: Density,
    initialValue: JelloSheetValue,
    skipPartiallyExpanded: Boolean,
    confirmValueChange: (JelloSheetValue) -> Boolean,
) {
    val state: SheetState = SheetState(
        skipPartiallyExpanded = skipPartiallyExpanded,
        density = density,
        initialValue = initialValue.asSheetValue(),
        confirmValueChange = { confirmValueChange(it.asJelloSheetValue()) },
    )
}
