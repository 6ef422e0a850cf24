// Stand-in for the Jello design system's icon button variant local (the maker's design-system library, not served
// anywhere): icon buttons are tertiary (a bare icon) unless a screen provides another variant.
package iconbutton

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalJelloIconButtonVariant: ProvidableCompositionLocal<JelloIconButtonVariant> =
    staticCompositionLocalOf { JelloIconButtonVariant.Tertiary }
