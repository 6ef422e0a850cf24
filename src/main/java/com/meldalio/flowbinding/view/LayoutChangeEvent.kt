/*
 * Carries a view with its current and previous left, top, right and bottom values.
 */
package com.meldalio.flowbinding.view

import android.view.View

data class LayoutChangeEvent(
    val view: View,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val oldLeft: Int,
    val oldTop: Int,
    val oldRight: Int,
    val oldBottom: Int
)
