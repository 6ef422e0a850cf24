// Stand-in for the Jello design system's left-arrow icon in its function form (the maker's design-system icon pack,
// not served anywhere): the same icon as icons.JelloArrowLeft.
package icons

import androidx.compose.material.icons.Icons
import icon.IconData

fun getJelloArrowLeft(icons: Icons.AutoMirrored.Outlined): IconData = icons.JelloArrowLeft
