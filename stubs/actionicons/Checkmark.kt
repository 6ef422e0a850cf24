// Stand-in for the Jello design system's "checkmark" action icon (the maker's design-system icon pack, not served
// anywhere): Material's "check" vector as a Jello icon, the same glyph as MeldaLioIcons.AutoMirrored.Default.Checkmark.
package actionicons

import androidx.compose.material.icons.Icons
import icon.IconData
import icon.ImageVectorIcon
import androidx.compose.material.icons.outlined.Check as OutlinedCheck

val Icons.Outlined.Checkmark: IconData
    get() = ImageVectorIcon(OutlinedCheck)
