// Stand-in for the Jello design system's "add" icon (the maker's design-system library, not served anywhere):
// the Material "add" vector as a Jello icon.
package icons3

import androidx.compose.material.icons.Icons
import icon.IconData
import icon.ImageVectorIcon
import androidx.compose.material.icons.outlined.Add as OutlinedAdd

val Icons.Outlined.jelloAdd: IconData
    get() = ImageVectorIcon(OutlinedAdd)
