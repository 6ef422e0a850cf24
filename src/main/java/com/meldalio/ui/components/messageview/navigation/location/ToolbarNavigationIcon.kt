/*
 * Icon choices for the toolbar navigation button: back or close.
 */
package com.meldalio.ui.components.messageview.navigation.location

sealed interface ToolbarNavigationIcon {
    data object Back : ToolbarNavigationIcon
    data object Close : ToolbarNavigationIcon
}
