// Stand-in for the Jello design system's avatar colours (the maker's design-system library, not served anywhere).
package jello

import androidx.compose.ui.graphics.Color

data class JelloAvatarColors(val containerColor: Color, val contentColor: Color)
