/*
 * Sealed marker type, so a when over its implementations can be exhaustive.
 */
package com.meldalio.ui.components.messageview.android.navigation

sealed interface NavigationAction
