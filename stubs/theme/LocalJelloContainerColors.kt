// Stand-in for the Jello design system's container colour local under the theme package (the maker's
// design-system library, not served anywhere); it is the same local as jellocolors.ColorTokens.
package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui.theme2.JelloContainerColors
import jellocolors.ColorTokens

val LocalJelloContainerColors: ProvidableCompositionLocal<JelloContainerColors>
    get() = ColorTokens
