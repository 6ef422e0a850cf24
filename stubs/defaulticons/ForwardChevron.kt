// Stand-in for the Jello design system's "forward chevron" icon (the maker's design-system library, not served
// anywhere): the Material auto-mirrored "keyboard arrow right" vector as a Jello icon.
package defaulticons

import androidx.compose.material.icons.Icons
import icon.IconData
import icon.ImageVectorIcon
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight as OutlinedKeyboardArrowRight

val Icons.Outlined.ForwardChevron: IconData
    get() = ImageVectorIcon(Icons.AutoMirrored.Outlined.OutlinedKeyboardArrowRight)
