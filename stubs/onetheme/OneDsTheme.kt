// Stand-in for the OneDs design system's theme (the maker's earlier design-system library, not served anywhere):
// a Material3 theme with the OneDs colours and the type scale the caller picks; with darkTheme the content sits on
// a background-coloured surface. The screens drawn in it read MeldaLioTheme's Jello tokens (dimens, colours, type),
// so it sits inside the app's Jello theme in the same light or dark mode.
package onetheme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.meldalio.ui.base.jellotheme.JelloMeldaLioTheme
import onecolors.OneDsColors
import onecolors.OneDsDarkColors
import onetypography.JelloTypographies
import onetypography.TextStyleSet

@Composable
fun OneDsTheme(
    colors: OneDsColors,
    typography: (JelloTypographies) -> TextStyleSet,
    darkTheme: Boolean,
    content: @Composable () -> Unit,
) {
    JelloMeldaLioTheme(darkTheme = colors === OneDsDarkColors) {
        MaterialTheme(colorScheme = colors.scheme, typography = typography(JelloTypographies).typography) {
            if (darkTheme) {
                Surface(color = colors.scheme.background, content = content)
            } else {
                content()
            }
        }
    }
}
