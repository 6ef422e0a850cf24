// Stand-in for the Jello design system's icon set (the maker's design-system library, not served anywhere):
// the icons the app's inputs use, drawn from the app's own eye drawables.
package jelloicons

import com.meldalio.logbook.R
import icon.DrawableIcon
import icon.IconData

object JelloIcons {
    /** Shown while the password is masked. */
    val passwordMasked: IconData = DrawableIcon(R.drawable.eyeclosed_ms_icons_regular, false)

    /** Shown while the password is readable. */
    val passwordNotMasked: IconData = DrawableIcon(R.drawable.eyeopen_ms_icons_regular, false)
}
