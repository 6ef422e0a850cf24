/*
 * Context helpers that wrap a context in a theme and look up theme attributes. The color-id
 * functions return the resourceId of a resolved attribute.
 */
package com.meldalio.resources.tools

import android.content.Context
import android.util.TypedValue
import android.view.ContextThemeWrapper

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes

fun Context.getThemedContext(@StyleRes themeResId: Int): Context {
    // The wrapper layers themeResId over this context's theme and leaves the receiver unchanged.
    val theme = ContextThemeWrapper(this, themeResId)
    return theme
}

fun Context.resolveAttribute(@AttrRes attrRes: Int): TypedValue {
    val typedValue = TypedValue()
    // Passing true follows attribute references to their final value, so resourceId names the end
    // resource.
    val wasResolved = theme.resolveAttribute(attrRes, typedValue, true)
    if (!wasResolved) {
        // error throws IllegalStateException. Call resolveAttributeOrNull when a missing attribute
        // is expected.
        error("Attribute $attrRes could not be resolved")
    }
    return typedValue
}

fun Context.resolveAttributeOrNull(@AttrRes attrRes: Int): TypedValue? {
    val typedValue = TypedValue()
    val wasResolved = theme.resolveAttribute(attrRes, typedValue, true)
    if (wasResolved) {
        return typedValue
    } else {
        return null
    }
}

@ColorRes
fun Context.resolveColorResourceId(@AttrRes attrRes: Int): Int = resolveAttribute(attrRes).resourceId

@ColorRes
fun Context.resolveColorResourceIdOrNull(@AttrRes attrRes: Int): Int? = resolveAttributeOrNull(attrRes)?.resourceId
