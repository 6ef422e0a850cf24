/*
 * Serves ResourceProvider requests from an Android Context: strings, plurals, colours, drawables,
 * the first configured locale and dp-to-pixel conversion. The units plural overloads send two
 * empty strings as format arguments. The Float overload first turns the amount into quantity 1 or
 * 2 through decideQuantityValue.
 */
package com.meldalio.android.boluscalculator.common.resources

import android.content.Context
import android.graphics.drawable.Drawable
import java.util.Locale

class DefaultResourceProvider(private val context: Context) : ResourceProvider {

    override val locale: Locale
        get() = context.resources.configuration.locales[0]

    override fun getDrawable(drawableId: Int): Drawable = context.getDrawable(drawableId)
        ?: throw IllegalArgumentException("Drawable with $drawableId doesn't exist!")

    override fun getString(stringId: Int, vararg arguments: Any): String {
        // With no arguments the stored text is returned without formatting, so a literal percent
        // sign in it is not parsed as a format specifier.
        return if (arguments.isNotEmpty()) {
            context.getString(stringId, *arguments)!!
        } else {
            context.getString(stringId)!!
        }
    }

    override fun getColor(colorId: Int): Int = context.getColor(colorId)

    /**
     * For example, 8 dp on a screen with density 2.0 gives 16 pixels.
     */
    override fun getDensityPixels(dp: Float): Float = dp * context.resources.displayMetrics.density

    override fun getQuantityString(
        stringId: Int,
        quantity: Int,
        vararg arguments: Any,
    ): String = if (arguments.isNotEmpty()) {
        context.resources.getQuantityString(stringId, quantity, *arguments)!!
    } else {
        context.resources.getQuantityString(stringId, quantity)!!
    }

    override fun getUnitsQuantityString(
        stringId: Int,
        quantity: Float?,
    ): String = getQuantityString(stringId, quantity.decideQuantityValue(), "", "")

    override fun getUnitsQuantityString(
        stringId: Int,
        quantity: Int,
    ): String = getQuantityString(stringId, quantity, "", "")
}
