/*
 * Test tag strings for the toolbar's title, navigation icon, overflow and action items.
 */
package com.meldalio.ui.components.toolbar.compose

object ToolbarViewTestTag {
    /**
     * The three action-item tags end with a hyphen; the overflow, navigation and title tags do
     * not.
     */
    const val ACTION_ITEM = "test-tag-meldalio-toolbar-action-item-root-"
    const val ACTION_ITEM_ICON = "test-tag-meldalio-toolbar-action-item-icon-"
    const val ACTION_ITEM_TEXT = "test-tag-meldalio-toolbar-action-item-text-"
    const val ACTION_OVERFLOW = "test-tag-meldalio-toolbar-action-overflow"
    const val NAVIGATION_ICON = "test-tag-meldalio-toolbar-navigation-icon"
    const val TITLE = "test-tag-meldalio-toolbar-title"
}
