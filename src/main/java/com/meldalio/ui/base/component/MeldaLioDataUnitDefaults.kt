/*
 * Derives the default data unit size from the Jello component size in the current composition, so
 * it can only be called from composable code.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.component.shared.toMeldaLioComponentSize
import theme.LocalJelloComponentSize

public object MeldaLioDataUnitDefaults {
  @Composable
  public fun size(): MeldaLioComponentSize {
    return LocalJelloComponentSize.current.toMeldaLioComponentSize()
  }
}
