// Stand-in for the Jello design system's component size local (the maker's design-system library, not served
// anywhere): components are medium unless a screen provides another size.
package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.theme2.ButtonSize

val LocalJelloComponentSize: ProvidableCompositionLocal<ButtonSize> = staticCompositionLocalOf { ButtonSize.M }
