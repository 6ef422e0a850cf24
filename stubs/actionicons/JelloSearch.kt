// Stand-in for the Jello design system's "search" action icon (the maker's design-system icon pack, not served
// anywhere): Material's "search" vector as a Jello icon.
package actionicons

import androidx.compose.material.icons.Icons
import icon.IconData
import icon.ImageVectorIcon
import androidx.compose.material.icons.outlined.Search as OutlinedSearch

val Icons.AutoMirrored.Outlined.JelloSearch: IconData
    get() = ImageVectorIcon(Icons.Outlined.OutlinedSearch)
