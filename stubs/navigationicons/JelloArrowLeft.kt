// Stand-in for the Jello design system's left-arrow navigation icon (the maker's design-system icon pack, not served
// anywhere): the same icon as icons.JelloArrowLeft.
package navigationicons

import androidx.compose.material.icons.Icons
import icon.IconData
import icons.JelloArrowLeft as jelloArrowLeft

val Icons.AutoMirrored.Outlined.JelloArrowLeft: IconData
    get() = jelloArrowLeft
