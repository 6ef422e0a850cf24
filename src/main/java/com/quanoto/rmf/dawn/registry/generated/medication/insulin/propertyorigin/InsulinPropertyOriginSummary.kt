/*
 * Pairs an initial and a current InsulinPropertyOrigin and exposes the pair as an OriginProperty.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin.propertyorigin

import datamodel.OriginProperty

data class InsulinPropertyOriginSummary(
  val initial: InsulinPropertyOrigin,
  val current: InsulinPropertyOrigin,
) : OriginProperty {
  companion object
}
