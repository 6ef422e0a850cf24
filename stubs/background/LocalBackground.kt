// Stand-in for the Jello design system's background local (the maker's design-system library, not served anywhere):
// the background that components draw themselves on, Default unless a screen provides another.
package background

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.theme2.ChromeState

val LocalBackground: ProvidableCompositionLocal<ChromeState> = staticCompositionLocalOf { ChromeState.Default }
