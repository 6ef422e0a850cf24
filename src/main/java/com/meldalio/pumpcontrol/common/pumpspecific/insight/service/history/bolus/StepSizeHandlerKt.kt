/*
 * Subtracts insulin amounts, clamping at zero, so 3 minus 5 gives 0 rather than wrapping.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.bolus

import com.meldalio.datatype.insulin.InsulinAmount

private operator fun InsulinAmount.minus(other: InsulinAmount) =
    if (other > this) InsulinAmount(0u) else InsulinAmount((this.value - other.value).toUShort())
