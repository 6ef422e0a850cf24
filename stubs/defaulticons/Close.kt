// Stand-in for the Jello design system's "close" icon (the maker's design-system library, not served anywhere):
// the Material "close" vector as a Jello icon.
package defaulticons

import androidx.compose.material.icons.Icons
import icon.IconData
import icon.ImageVectorIcon
import androidx.compose.material.icons.outlined.Close as OutlinedClose

val Icons.Outlined.Close: IconData
    get() = ImageVectorIcon(OutlinedClose)
