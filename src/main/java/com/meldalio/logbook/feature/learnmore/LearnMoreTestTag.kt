/*
 * Supplies test tag strings for the learn-more sheet's title, description and button.
 */
package com.meldalio.logbook.feature.learnmore

public object LearnMoreTestTag {
    public const val TITLE: String = "test-tag-learn-more-title"
    public const val DESCRIPTION: String = "test-tag-learn-more-description"
    public const val BUTTON: String = "test-tag-learn-more-button"
}
