/*
 * Pairs an initial and a current InsulinPropertyOrigin and exposes the pair as a MetaValue.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin

import com.quanoto.rmf.dawn.datapoint.MetaValue

data class InsulinPropertyOriginSummary(
    val initial: InsulinPropertyOrigin,
    val current: InsulinPropertyOrigin,
) : MetaValue {
    companion object
}
