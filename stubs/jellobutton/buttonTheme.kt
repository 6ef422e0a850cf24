// Stand-in for the Jello design system's button variant local (the maker's design-system library, not served
// anywhere): buttons are primary unless a screen provides another variant.
package jellobutton

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import jello.JelloButtonVariant

val buttonTheme: ProvidableCompositionLocal<JelloButtonVariant> = staticCompositionLocalOf { JelloButtonVariant.Primary }
