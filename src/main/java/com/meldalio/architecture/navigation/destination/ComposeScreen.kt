/*
 * Exposes the composable lambda that renders a destination's UI.
 */
package com.meldalio.architecture.navigation.destination

import androidx.compose.runtime.Composable

public interface ComposeScreen {
  public val content: @Composable () -> Unit
}
