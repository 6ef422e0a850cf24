// Stand-in for the Jello design system's container colour local under this package (the maker's design-system
// library, not served anywhere); it is the same local as jellocolors.ColorTokens.
package app.ui.theme2

import androidx.compose.runtime.ProvidableCompositionLocal
import jellocolors.ColorTokens

val LocalJelloContainerColors: ProvidableCompositionLocal<JelloContainerColors>
    get() = ColorTokens
