/*
 * Stateless NavigationAction case that carries no data.
 */
package com.meldalio.ui.components.messageview.android.navigation

object NoOpNavigationAction : NavigationAction
