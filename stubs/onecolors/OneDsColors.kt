// Stand-in for the OneDs design system's colour set (the maker's earlier design-system library, not served anywhere):
// the Material3 colour scheme a OneDs theme applies.
package onecolors

import androidx.compose.material3.ColorScheme

class OneDsColors(val scheme: ColorScheme)
