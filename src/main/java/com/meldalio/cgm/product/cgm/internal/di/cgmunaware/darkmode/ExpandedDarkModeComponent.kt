/*
 * Ties the expanded dark mode warning screen injector contract to a component interface in this
 * package by redeclaring its screen accessor.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode

import com.meldalio.warning.expandeddarkmode.ExpandedDarkModeWarningComposeInjector
import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningScreen

interface ExpandedDarkModeComponent : ExpandedDarkModeWarningComposeInjector {
    override fun expandedDarkModeWarningScreen(): ExpandedDarkModeWarningScreen
}
