package com.meldalio.logbook.feature.intro.welcome

/**
 * This object defines test tags for UI tests in the [WelcomeOrSeparatorView] Composable.
 */
object WelcomeOrSeparatorViewTestTag {
    /**
     * UI tests find the row by this exact string, so renaming it breaks them.
     */
    const val ROOT = "test-tag-meldalio-welcome-or-separator-view"
}
