/*
 * Exposes light-appearance flags for the status and navigation bars as Window extension properties
 * and setter functions. Each get or set builds a fresh WindowInsetsControllerCompat over the
 * window and its decor view, so no controller is kept between calls.
 */
package com.meldalio.resources.tools

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

var Window.isAppearanceLightStatusBars: Boolean
    get() = WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars

    set(value) {
        WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = value
    }

var Window.isAppearanceLightNavigationBars: Boolean
    get() = WindowInsetsControllerCompat(this, decorView).isAppearanceLightNavigationBars

    set(value) {
        WindowInsetsControllerCompat(this, decorView).isAppearanceLightNavigationBars = value
    }

// Function forms of the properties above, for callers that set them as setters.
@JvmName("setAppearanceLightStatusBarsFunction")
fun Window.setAppearanceLightStatusBars(isLight: Boolean) {
    isAppearanceLightStatusBars = isLight
}

@JvmName("setAppearanceLightNavigationBarsFunction")
fun Window.setAppearanceLightNavigationBars(isLight: Boolean) {
    isAppearanceLightNavigationBars = isLight
}
