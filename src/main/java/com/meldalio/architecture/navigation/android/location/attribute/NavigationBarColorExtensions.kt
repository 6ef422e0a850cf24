/*
 * Applies a NavigationBarColor to the activity window: the bar color, the brightness of the icons
 * and whether the system enforces icon contrast.
 */
package com.meldalio.architecture.navigation.android.location.attribute

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat
import com.meldalio.architecture.navigation.location.attribute.NavigationBarColor

public fun Activity.apply(navigationBarColor: NavigationBarColor) {

    val colorInt = getColor(navigationBarColor.colorResource)
    window.navigationBarColor = colorInt
    WindowInsetsControllerCompat(window, window.decorView).apply {
        // A non-null darkIconColors wins; when it is null, dark icons are used only when the bar
        // color is not dark.
        isAppearanceLightNavigationBars =
            navigationBarColor.darkIconColors
                ?: !colorInt.isDarkColor()
    }
    window.isNavigationBarContrastEnforced = navigationBarColor.enforceIconColorContrast
}
