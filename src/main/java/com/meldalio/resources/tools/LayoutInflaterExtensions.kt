/*
 * Clones an inflater onto a themed copy of the context, so inflated views use themeResId while the
 * original inflater stays unchanged.
 */
package com.meldalio.resources.tools

import android.content.Context
import android.view.LayoutInflater

import androidx.annotation.StyleRes

fun LayoutInflater.getThemedLayoutInflater(context: Context, @StyleRes themeResId: Int): LayoutInflater {
    val inflater = cloneInContext(context.getThemedContext(themeResId))
    return inflater
}
