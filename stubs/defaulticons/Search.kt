// Stand-in for the Jello design system's "search" icon (the maker's design-system library, not served anywhere):
// the Material "search" vector as a Jello icon.
package defaulticons

import androidx.compose.material.icons.Icons
import icon.IconData
import icon.ImageVectorIcon
import androidx.compose.material.icons.outlined.Search as OutlinedSearch

val Icons.Outlined.Search: IconData
    get() = ImageVectorIcon(OutlinedSearch)
