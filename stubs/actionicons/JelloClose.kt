// Stand-in for the Jello design system's "close" action icon (the maker's design-system icon pack, not served
// anywhere): Material's "close" vector as a Jello icon.
package actionicons

import androidx.compose.material.icons.Icons
import icon.IconData
import icon.ImageVectorIcon
import androidx.compose.material.icons.outlined.Close as OutlinedClose

val Icons.AutoMirrored.Outlined.JelloClose: IconData
    get() = ImageVectorIcon(Icons.Outlined.OutlinedClose)
