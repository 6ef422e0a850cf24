/*
 * Supplies a circular progress indicator's default color and size from the current Jello
 * composition locals, so both follow the theme around the call site. Each function is read-only
 * composable and reads locals without writing to the composition.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.component.shared.toMeldaLioComponentSize
import theme.LocalJelloComponentSize
import tokens.LocalJelloColors

public object MeldaLioCircularProgressIndicatorDefaults {
  @ReadOnlyComposable
  @Composable
  public fun color(): Color {
    return LocalJelloColors.current.primary
  }

  @ReadOnlyComposable
  @Composable
  public fun size(): MeldaLioComponentSize {
    return LocalJelloComponentSize.current.toMeldaLioComponentSize()
  }
}
