/*
 * Stateless NavigationAction case with one shared singleton instance.
 */
package com.meldalio.ui.components.messageview.android.navigation

object CloseNavigationAction : NavigationAction
