/*
 * Renders a value and unit string through JelloDataUnit, converting the MeldaLio size back to a
 * Jello size. The default size comes from the ambient Jello size, so an unspecified size
 * round-trips from Jello to MeldaLio and back.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.component.shared.toJelloSize
import dataunit.JelloDataUnit
import api.HiddenAnnotation

@HiddenAnnotation
@Composable
public fun MeldaLioDataUnit(
  value: String,
  unit: String,
  modifier: Modifier = Modifier,
  size: MeldaLioComponentSize = MeldaLioDataUnitDefaults.size(),
  disclaimer: (@Composable () -> Unit)? = null,
): Unit = JelloDataUnit(
  value,
  unit,
  modifier,
  size.toJelloSize(),
  disclaimer,
)

@Composable
private fun Preview() {
  MeldaLioComponentPreview {
    MeldaLioDataUnit(
      value = "22.3",
      unit = "kg"
    )
  }
}
