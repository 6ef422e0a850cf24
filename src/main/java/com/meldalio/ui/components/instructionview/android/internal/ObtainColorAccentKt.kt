/*
 * Reads the current theme's colorAccent attribute as a color int, and throws when the theme does
 * not define it.
 */
@file:JvmName("ObtainColorAccentKt")

package com.meldalio.ui.components.instructionview.android.internal

import android.content.Context
import android.util.TypedValue

import androidx.annotation.ColorInt

import com.meldalio.android.companion.R

@ColorInt
internal fun Context.obtainColorAccent(): Int = TypedValue().let {
    // Passing true resolves references, so data holds the final value rather than a reference ID.
    if (!theme.resolveAttribute(R.attr.colorAccent, it, true)) error("the theme has no colorAccent")
    it.data
}
