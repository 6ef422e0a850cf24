/*
 * Two view helpers for the enable flow screens: one spreads vertical window insets as padding onto
 * an optional app bar and the layout, the other styles a toolbar as transparent with no shadow and
 * a back icon.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.flow

import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.ToolbarView

internal fun ViewGroup.setupInsetsListener(appBarLayout: AppBarLayout? = null) {
    setOnApplyVerticalInsets { top, bottom, _ ->
        // With an app bar the top inset goes to the bar, otherwise to this layout
        appBarLayout?.let { bar ->
            bar.setPadding(
                bar.paddingLeft,
                top,
                bar.paddingRight,
                bar.paddingBottom,
            )
            // The layout keeps its own top padding here, so the top inset is applied only once, on
            // the bar.
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                bottom,
            )
        } ?: run {
            setPadding(
                paddingLeft,
                top,
                paddingRight,
                bottom,
            )
        }
    }
}
/**
 * The title and back icon both take the theme's textColorPrimary, and tapping navigation just
 * calls onNavigationCLick.
 */
internal fun ToolbarView.setupToolbar(onNavigationCLick: () -> Unit) {
    setNavigationOnClickListener { onNavigationCLick() }
    adjustToolbar(
        ToolbarData(
            titleTextColor = context.resolveColorResourceId(android.R.attr.textColorPrimary),
            backgroundColor = android.R.color.transparent,
            dropShadow = false,
            navigationIcon = ToolbarData.NavigationIcon.Back(
                context.resolveColorResourceId(android.R.attr.textColorPrimary),
            ),
        ),
    )
}
