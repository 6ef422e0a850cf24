/*
 * Resolves the current theme's colorAccent attribute, following references, and returns its data
 * as a color int; throws IllegalStateException when the theme does not define it.
 */
package com.meldalio.ui.components.instructionview.android.internal

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorInt
import com.meldalio.android.companion.R

@ColorInt
internal fun Context.obtainColorAccent(): Int =
    TypedValue()
        .also { typedValue ->
            check(
                theme.resolveAttribute(
                    R.attr.colorAccent, typedValue,
                    /* resolveRefs = */ true
                )
            ) { "the theme has no colorAccent" }
        }
        .data
