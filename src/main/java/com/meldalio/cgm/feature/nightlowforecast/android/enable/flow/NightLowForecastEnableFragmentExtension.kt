/*
 * Styles a ToolbarView for this flow and pads a ViewGroup by its vertical insets. The toolbar gets
 * a transparent background, no shadow and a back icon, with title and icon tinted by the theme's
 * primary text colour, and its navigation clicks call the given callback.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable.flow

import android.view.ViewGroup
import androidx.core.view.updatePadding
import com.google.android.material.appbar.AppBarLayout
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.ToolbarView

fun ToolbarView.setupToolbar(onNavigationCLick: () -> Unit) {
    setNavigationOnClickListener { onNavigationCLick() }
    adjustToolbar(
        ToolbarData(
            titleTextColor = context.resolveColorResourceId(android.R.attr.textColorPrimary),
            backgroundColor = android.R.color.transparent,
            dropShadow = false,
            navigationIcon = ToolbarData.NavigationIcon.Back(
                context.resolveColorResourceId(android.R.attr.textColorPrimary),
            ),
        )
    )
}

fun ViewGroup.setupInsetsListener(appBarLayout: AppBarLayout? = null) {
    setOnApplyVerticalInsets { insetTop, insetBottom, _ ->
        if (appBarLayout != null) {
            // With an app bar, the top inset goes to the app bar and only the bottom inset to this
            // group, so the top is not padded twice.
            appBarLayout.updatePadding(top = insetTop)
            this.updatePadding(bottom = insetBottom)
        } else {
            this.updatePadding(
                top = insetTop,
                bottom = insetBottom,
            )
        }
    }
}
