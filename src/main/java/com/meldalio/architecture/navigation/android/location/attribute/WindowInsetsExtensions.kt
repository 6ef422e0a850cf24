/*
 * Applies a WindowInsets setting to the activity window: whether content fits inside the system
 * bars, and whether the status and navigation bars are shown or hidden, each set on its own.
 */
package com.meldalio.architecture.navigation.android.location.attribute

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.meldalio.architecture.navigation.location.attribute.WindowInsets

public fun Activity.apply(windowInsets: WindowInsets) {
    WindowCompat.setDecorFitsSystemWindows(window, windowInsets.fitSystemWindows)
    val insetsController = WindowCompat.getInsetsController(window, window.decorView)
    // When either bar is hidden, a swipe brings the hidden bars back for a while; otherwise the
    // current behavior stays as it is.
    if (!windowInsets.statusBarVisible || !windowInsets.navigationBarVisible) {
        insetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
    // Each bar is shown or hidden on its own, so one can be hidden while the other stays visible.
    insetsController.apply {
        if (windowInsets.statusBarVisible) {
            show(WindowInsetsCompat.Type.statusBars())
        } else {
            hide(WindowInsetsCompat.Type.statusBars())
        }

        if (windowInsets.navigationBarVisible) {
            show(WindowInsetsCompat.Type.navigationBars())
        } else {
            hide(WindowInsetsCompat.Type.navigationBars())
        }
    }
}
