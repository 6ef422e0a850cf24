/*
 * Looks up strings, plurals, colors and locale details by resource id, so code such as DynamicText
 * can resolve text without holding a Context. Each lookup has a plain overload and a vararg
 * overload that formats the resource with the given args. Some lookups return CharSequence rather
 * than String.
 */
package com.meldalio.resources.tools

import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

import java.util.Locale

/**
 * Resource lookups by id, so callers need no Context. AndroidResourceProvider adds drawables.
 */
interface ResourceProvider {

    val locale: Locale

    val packageName: String

    /**
     * Returns a resolved color value, not a resource id.
     */
    fun getColor(@ColorRes colorResId: Int): Int

    fun getString(@StringRes stringResId: Int): String

    /**
     * DynamicText calls this only when it has args; with none it calls getText.
     */
    fun getString(@StringRes stringResId: Int, vararg formatArgs: Any): String

    fun getText(@StringRes stringResId: Int): CharSequence

    fun getMarkdown(@StringRes stringResId: Int): CharSequence

    fun getMarkdown(@StringRes stringResId: Int, vararg formatArgs: Any): CharSequence

    fun getQuantityString(@PluralsRes stringResId: Int, quantity: Int): String

    fun getQuantityString(@PluralsRes stringResId: Int, quantity: Int, vararg formatArgs: Any): String

    fun getQuantityText(@PluralsRes stringResId: Int, quantity: Int): CharSequence

    fun is24HourFormat(): Boolean

    fun isRightToLeftLayout(): Boolean
}
