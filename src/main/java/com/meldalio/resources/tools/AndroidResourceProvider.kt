/*
 * Android-side resource lookup contract: it extends ResourceProvider with a color getter and a
 * drawable getter, both typed by Android resource annotations, and restates the inherited members
 * for strings, plurals, markdown, locale and layout direction.
 */
package com.meldalio.resources.tools

import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import java.util.Locale

interface AndroidResourceProvider : ResourceProvider {

    override fun getColor(@ColorRes colorResId: Int): Int

    /**
     * The return type is nullable, so callers must handle a missing drawable.
     */
    fun getDrawable(@DrawableRes drawableResId: Int): Drawable?

    override val locale: Locale

    override fun getMarkdown(stringResId: Int): CharSequence

    /**
     * The string is formatted with formatArgs before the markdown step runs.
     */
    override fun getMarkdown(stringResId: Int, vararg formatArgs: Any): CharSequence

    override val packageName: String

    override fun getQuantityString(stringResId: Int, quantity: Int): String

    override fun getQuantityString(stringResId: Int, quantity: Int, vararg formatArgs: Any): String

    override fun getQuantityText(stringResId: Int, quantity: Int): CharSequence

    override fun getString(stringResId: Int): String

    override fun getString(stringResId: Int, vararg formatArgs: Any): String

    override fun getText(stringResId: Int): CharSequence

    override fun is24HourFormat(): Boolean

    override fun isRightToLeftLayout(): Boolean
}
