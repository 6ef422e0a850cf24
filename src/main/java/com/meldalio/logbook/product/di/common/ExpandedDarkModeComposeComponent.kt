/*
 * Extends the expanded dark mode warning Compose injector and redeclares its screen accessor, so
 * an implementing component must supply ExpandedDarkModeWarningScreen.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.warning.expandeddarkmode.ExpandedDarkModeWarningComposeInjector
import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningScreen

interface ExpandedDarkModeComposeComponent : ExpandedDarkModeWarningComposeInjector {
    override fun expandedDarkModeWarningScreen(): ExpandedDarkModeWarningScreen
}
