/*
 * Sets the activity window's navigation bar to a colour resource and tells the insets controller
 * whether the bar is light, so its icons stay readable against it.
 */
package com.meldalio.logbook.common.systembar

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

fun Activity.setNavigationBarColor(@ColorRes colorResource: Int, lightNavigationBar: Boolean) {
    val insetsController = WindowCompat.getInsetsController(window, window.decorView)
    window.navigationBarColor = ContextCompat.getColor(this, colorResource)
    insetsController.isAppearanceLightNavigationBars = lightNavigationBar
}
