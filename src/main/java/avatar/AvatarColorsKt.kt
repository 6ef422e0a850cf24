/*
 * Supplies avatar color pairs from the current Jello theme: defaultAvatarColors wraps given or
 * theme-default colors, and avatarColorFor maps a string onto one of ten palette entries. The
 * palette list is remembered per theme and the chosen entry per list and string, so recomposition
 * reuses both until one of them changes.
 */
package avatar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.theme2.JelloThemeKey
import app.ui.theme2.ButtonSize
import kotlin.math.abs

val defaultStyle = ButtonSize.M

@Composable
fun defaultAvatarColors(
    containerColor: Color = JelloThemeKey.current.palette0,
    contentColor: Color = JelloThemeKey.current.contentColor,
): JelloAvatarColors {
    return JelloAvatarColors(containerColor = containerColor, contentColor = contentColor)
}

@Composable
fun avatarColorFor(value: String): JelloAvatarColors {
    val theme = JelloThemeKey.current

    return remember(theme) {
        JelloAvatarColorsList(theme.run {
            listOf(
                palette0,
                palette1,
                palette2,
                palette3,
                palette4,
                palette5,
                palette6,
                palette7,
                palette8,
                palette9,
            ).map { JelloAvatarColors(containerColor = it, contentColor = contentColor) }
        })
    }.let { list ->
        remember(list, value) {
            // Picks a stable palette entry for the given value.
            val index = abs(value.hashCode() % list.colors.size)
            // The remainder of hashCode by 10 lies in -9..9, so abs keeps the index in range; a
            // hash of -23 gives -3 and then entry 3.
            list.colors[index]
        }
    }.run {
        // The picked pair goes back through defaultAvatarColors, so both functions build their
        // result the same way.
        defaultAvatarColors(containerColor = containerColor, contentColor = contentColor)
    }
}
