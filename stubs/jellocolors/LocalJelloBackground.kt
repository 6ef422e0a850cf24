// Stand-in for the Jello design system's background local under this name (the maker's design-system library, not
// served anywhere); it is the same local as background.LocalBackground.
package jellocolors

import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui.theme2.ChromeState
import background.LocalBackground

val LocalJelloBackground: ProvidableCompositionLocal<ChromeState>
    get() = LocalBackground
