/*
 * Serves strings, quantity strings, text, markdown and layout direction through a resources
 * getter. That getter first runs ForceLtrEnglishIfNeededUseCase, so these values reflect any
 * forced English. Colors, drawables, the package name and the 24-hour setting read the context
 * directly, without that step.
 */
package com.meldalio.logbook.common.forceltr

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import android.view.View
import com.meldalio.logbook.common.extension.android.currentLocale
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.tools.AndroidResourceProvider
import java.util.Locale

internal class SupportedLocaleResourceProvider(
    private val context: Context,
    private val markdownFormatter: Markdown,
    private val forceLtrEnglishIfNeeded: ForceLtrEnglishIfNeededUseCase,
) : AndroidResourceProvider {

    /**
     * Runs the enforcement on every access, before the resources are returned, so each lookup sees
     * the up-to-date configuration.
     */
    private val resources: Resources
        get() {
            forceLtrEnglishIfNeeded(context)
            return context.resources
        }

    override fun getColor(colorResId: Int): Int {
        return context.getColor(colorResId)
    }

    override fun getDrawable(drawableResId: Int): Drawable? {
        return context.getDrawable(drawableResId)
    }

    /**
     * Goes through the enforcing getter, so a forced switch appears here as English. A Serbian
     * locale is then given the Latin script.
     */
    override val locale: Locale
        get() {
            return resources.configuration.currentLocale
                .withLatinScriptForSerbian()
        }

    override fun getMarkdown(stringResId: Int): CharSequence {
        // Builds on getString, so markdown text is also produced after enforcement.
        return markdownFormatter.markdown(getString(stringResId))
    }

    override fun getMarkdown(stringResId: Int, vararg formatArgs: Any): CharSequence {
        return markdownFormatter.markdown(getString(stringResId, *formatArgs))
    }

    override val packageName: String
        get() = context.packageName

    override fun getQuantityString(stringResId: Int, quantity: Int): String {
        return resources.getQuantityString(stringResId, quantity)
    }

    override fun getQuantityString(stringResId: Int, quantity: Int, vararg formatArgs: Any): String {
        return resources.getQuantityString(stringResId, quantity, *formatArgs)
    }

    override fun getQuantityText(stringResId: Int, quantity: Int): CharSequence {
        return resources.getQuantityText(stringResId, quantity)
    }

    override fun getString(stringResId: Int): String {
        return resources.getString(stringResId)
    }

    override fun getString(stringResId: Int, vararg formatArgs: Any): String {
        return resources.getString(stringResId, *formatArgs)
    }

    override fun getText(stringResId: Int): CharSequence {
        return resources.getText(stringResId)
    }

    override fun is24HourFormat(): Boolean {
        return DateFormat.is24HourFormat(context)
    }

    override fun isRightToLeftLayout(): Boolean {
        // Reads the direction from the possibly enforced configuration, so this returns false
        // after English has been forced.
        return resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }
}
