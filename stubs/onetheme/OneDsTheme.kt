// Stand-in for the OneDs design system's theme (the maker's earlier design-system library, not served anywhere):
// a Material3 theme with the OneDs colours and the type scale the caller picks; with darkTheme the content sits on
// a background-coloured surface.
package onetheme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import onecolors.OneDsColors
import onetypography.JelloTypographies
import onetypography.TextStyleSet

@Composable
fun OneDsTheme(
    colors: OneDsColors,
    typography: (JelloTypographies) -> TextStyleSet,
    darkTheme: Boolean,
    content: @Composable () -> Unit,
) {
    MaterialTheme(colorScheme = colors.scheme, typography = typography(JelloTypographies).typography) {
        if (darkTheme) {
            Surface(color = colors.scheme.background, content = content)
        } else {
            content()
        }
    }
}
