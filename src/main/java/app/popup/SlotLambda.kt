/*
 * Adapts several kinds of content to one three-argument slot function. target holds what is shown,
 * and the arguments arrive as a scope or value, a Composer and an integer of flag bits. Kinds 0
 * and 1 forward to a wrapped content lambda with a fixed flag value. Kinds 2 to 4 take a Color2
 * and, unless the composer lets the group be skipped, draw a tinted vector image, a Drawable or a
 * RemoteAction's Icon.
 */
package app.popup

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon

import androidx.compose.runtime.Composer

import graphics.Color2

import icons.ActionIconContent
import icons.TintedIcon

import lambdas.ComposableBlock

import material.TooltipBoxScope

import androidx.compose.runtime.ComposerImpl

import vector.IconSpec

// Composable slot lambda; kind selects which content it renders.
class SlotLambda(
    val target: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as TooltipBoxScope
                val composer = p2 as Composer
                val bits = (p3 as Number).toInt()
                val b1 = target as Function3<Any?, Any?, Any?, Any?>
                val integer = 6
                // The incoming scope and flags are not passed on; the content always receives
                // SlotScope.instance and the constant 6.
                b1.invoke(SlotScope.instance, composer, integer)
                return Unit
            }
            1 -> {
                val v = p1 as Void?
                val composer = p2 as Composer
                val bits = (p3 as Number).toInt()
                val d2 = target as ComposableBlock
                val integer = 0
                // Only the composer is forwarded, with flags 0, and the Void argument is ignored.
                d2.invoke(composer, integer)
                return Unit
            }
            2 -> {
                val color = p1 as Color2
                val provided = color.value
                var composer = p2 as Composer
                var bits = (p3 as Number).toInt()
                val bits2 = bits and 6
                // When bits has neither 2 nor 4 set, the color is compared with the composer's
                // stored value, adding 4 if it changed and 2 if not. For example, bits 0 with a
                // new color becomes 4.
                if (bits2 == 0) {
                    val changed = (composer as ComposerImpl).changed(provided)
                    val mask = 2
                    val shift = 4
                    val compositionShift = if (changed) shift else mask
                    val trailingMask = bits or compositionShift
                    bits = trailingMask
                }
                // Continuing the example, 4 and 19 is 0, so skipCondition is true and
                // compositionMask is 0. The flags passed to draw are bits shifted left by 3 and
                // kept within 112, so 4 becomes 32.
                val shouldSkip = bits and 19
                val skipCondition = shouldSkip != 18
                val compositionMask = bits and 1
                composer = p2 as ComposerImpl
                if (composer.shouldExecute(compositionMask, skipCondition)) {
                    val d2 = target as IconSpec
                    val ih = d2.image
                    val trailingShift = bits shl 3
                    val finalMask = 112
                    val maskedShift = trailingShift and finalMask
                    composer = p2 as Composer
                    TintedIcon.draw(ih, provided, composer, maskedShift)
                } else {
                    (p2 as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val drawable = p1 as Color2
                val provided = drawable.value
                val composer2 = p2 as Composer
                val bits = (p3 as Number).toInt()
                val b = 17
                val bit = b and bits
                // Here the test masks with 17 against 16 and no changed check is made. The color
                // is read but not passed on, and the drawable is shown with the fixed flags 48.
                val skipCondition = bit != 16
                val composer3 = 1
                val compositionMask = composer3 and bits
                val composer4 = p2 as ComposerImpl
                if (composer4.shouldExecute(compositionMask, skipCondition)) {
                    val b1 = target as Drawable
                    val offset = 48
                    ActionIconContent.INSTANCE.fromDrawable(b1, composer2, offset)
                } else {
                    (p2 as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val colorsaText = p1 as Color2
                val provided = colorsaText.value
                val composer2 = p2 as Composer
                val bits = (p3 as Number).toInt()
                val b = 17
                val bit = b and bits
                val skipCondition = bit != 16
                val composer3 = 1
                val compositionMask = composer3 and bits
                val composer4 = p2 as ComposerImpl
                // Uses the same skip test as kind 3, with the icon taken from the RemoteAction
                // held in target.
                if (composer4.shouldExecute(compositionMask, skipCondition)) {
                    val action = target as RemoteAction
                    val icon2: Icon = action.icon
                    ActionIconContent.INSTANCE.fromIcon(icon2, composer2, 48)
                } else {
                    (p2 as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
