package com.meldalio.logbook.common.systembar

import android.graphics.Color
import com.meldalio.resources.colors.R

/**
 * Default's statusBarColor is never applied: setStatusBarType uses the theme color instead. The
 * other types hold a color resource id.
 */
sealed class StatusBarType(
    val statusBarColor: Int,
    /**
     * If set, the status bar icons will be drawn dark or light, based on this value. If unset,
     * it defaults to be the dynamic of the [statusBarColor].
     */
    val lightStatusBar: Boolean?,
) {
    object Default : StatusBarType(
        statusBarColor = Color.WHITE,
        lightStatusBar = null,
    )

    object Light : StatusBarType(
        statusBarColor = R.color.mylight,
        lightStatusBar = true,
    )

    /**
     * Passing false asks for light icons, which suit a dark background behind the bar.
     */
    class Transparent(
        lightStatusBar: Boolean = false,
    ) : StatusBarType(
        statusBarColor = android.R.color.transparent,
        lightStatusBar = lightStatusBar,
    )

    /**
     * statusBarColor must be a color resource id, since it goes through ContextCompat.getColor.
     */
    class Custom(statusBarColor: Int, lightStatusBar: Boolean? = null) :
        StatusBarType(statusBarColor, lightStatusBar)
}
