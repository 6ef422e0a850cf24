/*
 * Declares one method returning an ExpandedDarkModeWarningScreen; implementations decide how that
 * screen is obtained.
 */
package com.meldalio.warning.expandeddarkmode

import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningScreen

interface ExpandedDarkModeWarningComposeInjector {

    fun expandedDarkModeWarningScreen(): ExpandedDarkModeWarningScreen
}
