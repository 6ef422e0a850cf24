// Stand-in for the Jello design system's JelloContainerColors (the maker's design-system library, not served
// anywhere): the colour a component fills with and the colour of its content. The tree's
// app/ui/theme2/JelloContainerColors.java is this class's compiled form (Color fields read as long).
package app.ui.theme2

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class JelloContainerColors(val containerColor: Color, val contentColor: Color)
