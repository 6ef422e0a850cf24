// Stand-in for the Jello design system's component sizes (the maker's design-system library, not served anywhere).
package app.ui.theme2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class ButtonSize(val iconSize: Dp) {
    XS(16.dp),
    S(20.dp),
    M(24.dp),
    L(32.dp),
    XL(40.dp),
}
