// Stand-in for the OneDs design system's dark colours (the maker's earlier design-system library, not served
// anywhere): Material3's dark scheme in the brand greens and grays of the app's dark palette.
package onecolors

import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color

val OneDsDarkColors = OneDsColors(
    darkColorScheme(
        primary = Color(0xFF8EB927),
        onPrimary = Color(0xFF343434),
        secondary = Color(0xFF72941F),
        secondaryContainer = Color(0xFF2B380C),
        background = Color(0xFF121212),
        onBackground = Color(0xFFF1F1F1),
        surface = Color(0xFF262626),
        onSurface = Color(0xFFF1F1F1),
        error = Color(0xFFFF584E),
    ),
)
