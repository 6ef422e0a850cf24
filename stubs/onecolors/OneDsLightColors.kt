// Stand-in for the OneDs design system's light colours (the maker's earlier design-system library, not served
// anywhere): Material3's light scheme in the brand greens and grays of the app's light palette.
package onecolors

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

val OneDsLightColors = OneDsColors(
    lightColorScheme(
        primary = Color(0xFF617E1A),
        onPrimary = Color(0xFFFFFFFF),
        secondary = Color(0xFF72941F),
        secondaryContainer = Color(0xFFF4F8E9),
        background = Color(0xFFF6F6F6),
        onBackground = Color(0xFF343434),
        surface = Color(0xFFFFFFFF),
        onSurface = Color(0xFF343434),
        error = Color(0xFFCC463E),
    ),
)
