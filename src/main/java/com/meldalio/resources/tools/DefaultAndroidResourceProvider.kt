/*
 * Default provider that answers each call from the supplied Context. Plain and plural strings go
 * straight to its Resources. Markdown variants first resolve the string, formatting it when
 * arguments are given, then pass it to the Markdown instance. Colors and drawables come from the
 * Context itself. The locale is read from the current configuration on every access and then
 * passed through localeOverride.
 */
package com.meldalio.resources.tools

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.format.DateFormat

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.meldalio.locale.currentLocale
import com.meldalio.locale.isRightToLeft
import com.meldalio.markup.markdown.Markdown

import java.util.Locale

internal class DefaultAndroidResourceProvider(
    private val context: Context,
    private val markdownFormatter: Markdown,
    private val localeOverride: (Locale) -> Locale = { it },
) : AndroidResourceProvider {
    
    // Captured once at construction. The locale getter still reads this object's configuration on
    // each call.
    private val resources = context.resources
    
    // Unlike getString, getText keeps any styling spans defined in the resource.
    override fun getText(stringResId: Int): CharSequence = resources.getText(stringResId)
    
    override fun getMarkdown(stringResId: Int): CharSequence = markdownFormatter.markdown(getString(stringResId))

    // Formatting happens first, so the contents of formatArgs reach the markdown formatter as part
    // of the text.
    override fun getMarkdown(stringResId: Int, vararg formatArgs: Any): CharSequence = markdownFormatter.markdown(getString(stringResId, *formatArgs))
    
    override fun isRightToLeftLayout(): Boolean = context.isRightToLeft

    // Follows the device's 12/24-hour setting as seen through this context.
    override fun is24HourFormat(): Boolean = DateFormat.is24HourFormat(context)

    override fun getString(stringResId: Int): String = resources.getString(stringResId)

    override fun getString(stringResId: Int, vararg formatArgs: Any): String = resources.getString(stringResId, *formatArgs)
    
    override fun getQuantityString(stringResId: Int, quantity: Int): String = resources.getQuantityString(stringResId, quantity)
    
    override fun getQuantityString(stringResId: Int, quantity: Int, vararg formatArgs: Any): String = resources.getQuantityString(stringResId, quantity, *formatArgs)
    
    override fun getQuantityText(stringResId: Int, quantity: Int): CharSequence = resources.getQuantityText(stringResId, quantity)
    
    override val locale: Locale
        get() = localeOverride(resources.configuration.currentLocale)
    
    override val packageName: String
        get() = context.packageName
    
    override fun getColor(@ColorRes colorResId: Int): Int = context.getColor(colorResId)
    
    override fun getDrawable(@DrawableRes drawableResId: Int): Drawable? = context.getDrawable(drawableResId)
}
