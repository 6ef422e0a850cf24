// Stand-in for the Jello design system's avatar defaults (the maker's design-system library, not served anywhere):
// medium avatars in the theme's subtle accent with content in the content colour. The library picks colours from
// the label; which colour goes with which label is not in the code, so every label gets the default colours here.
package jello

import androidx.compose.runtime.Composable
import app.ui.theme2.ButtonSize
import tokens.LocalJelloColors

object JelloAvatarDefaults {
    val size: ButtonSize = ButtonSize.M

    @Composable
    fun colors(): JelloAvatarColors =
        LocalJelloColors.current.let { JelloAvatarColors(it.accentSubtle, it.contentPrimary) }

    @Composable
    fun colorsBasedOnLabel(@Suppress("UNUSED_PARAMETER") label: String): JelloAvatarColors = colors()
}
