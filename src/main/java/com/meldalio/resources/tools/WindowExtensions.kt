package com.meldalio.resources.tools

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Each get and set wraps the window in a fresh controller; nothing is cached here.
 */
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
