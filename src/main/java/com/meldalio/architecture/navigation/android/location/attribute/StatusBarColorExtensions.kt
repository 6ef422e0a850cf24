package com.meldalio.architecture.navigation.android.location.attribute

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.LocationStack
import com.meldalio.architecture.navigation.location.attribute.StatusBarColor
import com.meldalio.architecture.navigation.location.getChanges
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

public fun Activity.applyStatusBarColorChanges(
    locationStack: LocationStack,
    coroutineScope: CoroutineScope,
    defaultStatusBarColor: StatusBarColor? = null,
) {
    // Only the topmost StatusBarColor counts, and identical consecutive values are skipped so the
    // bar is not re-applied; collection runs until coroutineScope is cancelled.
    locationStack.attributes.getChanges()
        .map { it.getAttributeOrNull(StatusBarColor, AttributePosition.TopMostAvailable) }
        .distinctUntilChanged()
        .onEach { statusBarColor: StatusBarColor? ->
            val colorInt = when {
                statusBarColor != null -> getColor(statusBarColor.colorResource)
                defaultStatusBarColor != null -> getColor(defaultStatusBarColor.colorResource)
                else -> getColorPrimaryDarkFromCurrentTheme()
            }
            // The icon setting comes from the same source as the color. An attribute with null
            // icon colors falls back to the contrast check, not to the default's setting.
            val darkStatusBarIconColor = when {
                statusBarColor != null -> statusBarColor.darkStatusBarIconColors
                defaultStatusBarColor != null -> defaultStatusBarColor.darkStatusBarIconColors
                else -> null
            } ?: !colorInt.isDarkColor()
            applyToStatusBar(colorInt, darkStatusBarIconColor)
        }
        .launchIn(coroutineScope)
}

private fun Activity.applyToStatusBar(colorInt: Int, darkStatusBarIconColor: Boolean) {
    window.statusBarColor = colorInt

    // Together with the status bar color, the icon appearance is set as well, so that the
    // status bar icons stay visible against the explicitly set status bar color.
    WindowInsetsControllerCompat(window, window.decorView).apply {
        isAppearanceLightStatusBars = darkStatusBarIconColor
    }
}

/**
 * Resolves `colorPrimaryDark` from the current theme.
 */
internal fun Context.getColorPrimaryDarkFromCurrentTheme(): Int {
    val resolvedAttributeValue = TypedValue()
    // Passing true follows attribute references down to the final value.
    if (theme.resolveAttribute(android.R.attr.colorPrimaryDark, resolvedAttributeValue, true)) {
        return resolvedAttributeValue.data
    } else {
        throw IllegalStateException("the theme has no colorPrimaryDark")
    }
}

/**
 * Check whether this color is "dark" or not. That is, whether it more closely resembles black or
 * white. This can be used, for example, to decide which color to use for drawing over this
 * color, such as deciding whether to display black or white text on a colored background.
 */
internal fun Int.isDarkColor(): Boolean {
    // Example: for pure black, contrast with white is 21 and with black is 1, so it counts as
    // dark.
    return ColorUtils.calculateContrast(this, Color.WHITE) > ColorUtils.calculateContrast(this, Color.BLACK)
}
