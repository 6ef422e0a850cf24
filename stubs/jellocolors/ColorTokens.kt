// Stand-in for the Jello design system's container colour local (the maker's design-system library, not served
// anywhere): by default a component fills with the theme's primary colour and draws its content in the surface colour.
package jellocolors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import app.ui.theme2.JelloContainerColors
import tokens.LocalJelloColors

val ColorTokens: ProvidableCompositionLocal<JelloContainerColors> = compositionLocalWithComputedDefaultOf {
    val colors = LocalJelloColors.currentValue
    JelloContainerColors(containerColor = colors.primary, contentColor = colors.surface)
}
