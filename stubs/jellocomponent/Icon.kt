// Stand-in for the Jello design system's Icon composable (the maker's design-system library, not served anywhere):
// draws a Jello icon with Material3's Icon at the size of the component size, mirrored in right-to-left layouts
// when the icon asks for it.
package jellocomponent

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon as MaterialIcon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import app.ui.theme2.ButtonSize
import icon.BitmapIcon
import icon.DrawableIcon
import icon.IconData
import icon.ImageVectorIcon
import icon.PainterIcon

@Composable
fun Icon(
    icon: IconData,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = LocalContentColor.current,
    size: ButtonSize? = null,
) {
    var iconModifier = if (size != null) modifier.size(size.iconSize) else modifier
    if (icon.shouldAutoMirror() && LocalLayoutDirection.current == LayoutDirection.Rtl) {
        iconModifier = iconModifier.scale(scaleX = -1f, scaleY = 1f)
    }
    when (icon) {
        is ImageVectorIcon -> MaterialIcon(icon.imageVector, contentDescription, iconModifier, tint)
        is PainterIcon -> MaterialIcon(icon.painter, contentDescription, iconModifier, tint)
        is BitmapIcon -> MaterialIcon(icon.icon, contentDescription, iconModifier, tint)
        is DrawableIcon -> MaterialIcon(painterResource(icon.icon), contentDescription, iconModifier, tint)
        else -> error("Unknown icon $icon")
    }
}
