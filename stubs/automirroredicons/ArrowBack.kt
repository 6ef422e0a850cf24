// Stand-in for the Jello design system's auto-mirrored "arrow back" icon (the maker's design-system library, not
// served anywhere): the Material auto-mirrored "arrow back" vector as a Jello icon.
package automirroredicons

import androidx.compose.material.icons.Icons
import icon.IconData
import icon.ImageVectorIcon
import androidx.compose.material.icons.automirrored.outlined.ArrowBack as OutlinedArrowBack

val Icons.AutoMirrored.Outlined.ArrowBack: IconData
    get() = ImageVectorIcon(OutlinedArrowBack)
