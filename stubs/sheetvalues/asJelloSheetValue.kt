// Stand-in for the Jello design system's sheet value conversions (the maker's design-system library, not served
// anywhere): Material3's sheet positions as Jello sheet positions and back.
package sheetvalues

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import jello.JelloSheetValue

@OptIn(ExperimentalMaterial3Api::class)
fun SheetValue.asJelloSheetValue(): JelloSheetValue = when (this) {
    SheetValue.Hidden -> JelloSheetValue.Hidden
    SheetValue.Expanded -> JelloSheetValue.Expanded
    SheetValue.PartiallyExpanded -> JelloSheetValue.PartiallyExpanded
}

@OptIn(ExperimentalMaterial3Api::class)
fun JelloSheetValue.asSheetValue(): SheetValue = when (this) {
    JelloSheetValue.Hidden -> SheetValue.Hidden
    JelloSheetValue.Expanded -> SheetValue.Expanded
    JelloSheetValue.PartiallyExpanded -> SheetValue.PartiallyExpanded
}
