// Stand-in for the Jello design system's "share" icon (the maker's design-system library, not served anywhere):
// the Material "share" vector as a Jello icon.
package defaulticons

import androidx.compose.material.icons.Icons
import icon.IconData
import icon.ImageVectorIcon
import androidx.compose.material.icons.outlined.Share as OutlinedShare

val Icons.Outlined.Share: IconData
    get() = ImageVectorIcon(OutlinedShare)
