/*
 * Adapts five kinds of content to a three-argument callback that receives a value, a Composer and
 * an Int of change flags. Kinds 0 and 1 forward to wrapped composable content. Kind 2 draws a
 * MenuItem's leading icon in the passed color. Kind 3 draws a Drawable, and any other kind draws a
 * RemoteAction's icon. Kinds 2 and up call shouldExecute and skip to the group end when it returns
 * false, and every branch returns Unit.
 */
package app.compose.components

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import composables.ComposableContent
import functions.Callback3
import graphics.ColorValue
import kotlin.Unit
import material.TooltipReceiver
import menu.MenuItem
import runtime.RuntimeComposer
import textmenu.MenuIcons
import textmenu.MenuItemIcons

/** Composable content whose rendering is selected by [kind]. */
class CardCallback(
    val content: Any,
    val kind: Int,
) : Callback3 {
    /**
     * The casts of p0, p1 and p2 fail at once if the caller's argument types do not match the
     * branch chosen by kind.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                p0 as TooltipReceiver
                val composer = p1 as Composer
                p2 as Int

                (content as Callback3).invoke(TooltipBoxContent.scope, composer, 6)
            }

            1 -> {
                p0 as Void?
                val composer = p1 as Composer
                p2 as Int

                (content as ComposableContent).invoke(composer, 0)
            }

            2 -> {
                val color = (p0 as ColorValue).value
                val composer = p1 as Composer
                var changed = p2 as Int

                // When the color bits (mask 6) are unset, the composer is asked whether color
                // changed: 4 if it did, 2 if not. For example, changed 0 with a new color becomes
                // 4, 4 and 19 is 4, not 18, and leadingIcon receives (4 shl 3) and 112 = 32.
                if (changed and 6 == 0) {
                    changed = changed or if ((composer as RuntimeComposer).changed(color)) 4 else 2
                }
                val runtimeComposer = composer as RuntimeComposer
                if (runtimeComposer.shouldExecute(changed and 1, changed and 19 != 18)) {
                    MenuItemIcons.leadingIcon(
                        (content as MenuItem).icon,
                        color,
                        composer,
                        changed shl 3 and 112)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
            }

            3 -> {
                p0 as ColorValue
                val composer = p1 as Composer
                val changed = p2 as Int

                val runtimeComposer = composer as RuntimeComposer
                // The second argument is false only when changed and 17 equals 16. The flags are
                // not forwarded, and drawableIcon always gets 48.
                if (runtimeComposer.shouldExecute(changed and 1, changed and 17 != 16)) {
                    MenuIcons.drawableIcon(content as Drawable, composer, 48)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
            }

            else -> {
                p0 as ColorValue
                val composer = p1 as Composer
                val changed = p2 as Int

                val runtimeComposer = composer as RuntimeComposer
                if (runtimeComposer.shouldExecute(changed and 1, changed and 17 != 16)) {
                    MenuIcons.iconImage((content as RemoteAction).icon, composer, 48)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
