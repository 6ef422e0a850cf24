// Stand-in for the Jello design system's "save" icon (the maker's design-system library, not served anywhere):
// Material's core icon set has no save glyph, so the Material "done" check mark stands in, as a Jello icon.
package defaulticons

import androidx.compose.material.icons.Icons
import icon.IconData
import icon.ImageVectorIcon
import androidx.compose.material.icons.outlined.Done as OutlinedDone

val Icons.Outlined.Save: IconData
    get() = ImageVectorIcon(OutlinedDone)
