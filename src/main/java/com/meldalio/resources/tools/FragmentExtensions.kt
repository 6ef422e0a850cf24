/*
 * Fragment shortcut to the Context theme wrapper. requireContext throws if the fragment is not
 * attached.
 */
package com.meldalio.resources.tools

import android.content.Context

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

fun Fragment.getThemedContext(@StyleRes themeResId: Int): Context {
    val theme = requireContext().getThemedContext(themeResId)
    return theme
}
