// Stand-in for the Jello design system's "arrow left" icon (the maker's design-system library, not served
// anywhere): the Material auto-mirrored "arrow back" vector as a Jello icon.
package icons

import androidx.compose.material.icons.Icons
import icon.IconData
import icon.ImageVectorIcon
import androidx.compose.material.icons.automirrored.outlined.ArrowBack as OutlinedArrowBack

val Icons.AutoMirrored.Outlined.JelloArrowLeft: IconData
    get() = ImageVectorIcon(OutlinedArrowBack)
