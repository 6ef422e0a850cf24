/*
 * Adds an action to a snackbar, with an optional text colour and a nullable callback; the
 * resource-id form resolves the text and delegates.
 */
package com.meldalio.ui.components.snackbar

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

fun Snackbar.action(actionTextResource: Int, @ColorRes colorResource: Int? = null, action: (() -> Unit)? = null) {
    action(view.resources.getString(actionTextResource), colorResource, action)
}

fun Snackbar.action(actionText: CharSequence, @ColorRes colorResource: Int? = null, action: (() -> Unit)? = null) {
    // Assumes the snackbar view is a ViewGroup whose first child is a SnackbarContentLayout; the
    // cast is reached only when a colour is given.
    val container = view as ViewGroup

    if (colorResource != null) {
        val color = context.getColor(colorResource)
        @Suppress("RestrictToLibraryGroup")
        val contentLayout = container.getChildAt(0) as SnackbarContentLayout
        contentLayout.actionView.setTextColor(color)
    }

    // A listener is always passed, even when action is null, so setAction still shows the button
    // and a tap simply does nothing.
    val listener = View.OnClickListener { action?.invoke() }

    setAction(actionText, listener)
}
