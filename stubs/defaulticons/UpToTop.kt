// Stand-in for the Jello design system's "up to top" icon (the maker's design-system library, not served anywhere):
// Material's "keyboard arrow up" vector as a Jello icon.
package defaulticons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowUp
import com.meldalio.ui.base.icons.MeldaLioIcons
import icon.IconData
import icon.ImageVectorIcon

val MeldaLioIcons.jelloUpToTop: IconData
    get() = ImageVectorIcon(Icons.Outlined.KeyboardArrowUp)
