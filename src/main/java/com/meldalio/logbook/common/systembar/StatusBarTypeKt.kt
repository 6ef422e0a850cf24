/*
 * Applies a StatusBarType to an activity window. It first sets the status bar color, then chooses
 * light or dark status bar icons.
 */
@file:JvmName("StatusBarTypeKt")

package com.meldalio.logbook.common.systembar

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.meldalio.architecture.navigation.android.location.attribute.isDarkColor

fun Activity.setStatusBarType(type: StatusBarType) {
    // Default ignores its own statusBarColor and takes colorPrimaryDark from the theme. The other
    // cases pass statusBarColor as a color resource id.
    window.statusBarColor = when(type) {
        is StatusBarType.Default -> getColorPrimaryDarkFromCurrentTheme()
        is StatusBarType.Light -> ContextCompat.getColor(this, type.statusBarColor)
        is StatusBarType.Transparent -> ContextCompat.getColor(this, type.statusBarColor)
        is StatusBarType.Custom -> ContextCompat.getColor(this, type.statusBarColor)
    }

    WindowCompat.getInsetsController(window, window.decorView).apply {
        // This reads the color set above, so the order matters. With null, a color that is not
        // dark gets dark icons.
        isAppearanceLightStatusBars = type.lightStatusBar ?: window.statusBarColor.isDarkColor().not()
    }
}
