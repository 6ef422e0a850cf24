/*
 * Bundles a bolus insulin amount with its activation type, a validator and a callback for
 * successful programming.
 */
package com.meldalio.pumpcontrol.common.bolusinput

import com.meldalio.datatype.safety.SafeFixedPointNumber

data class BolusDeliveryInput(
    val insulinAmount: SafeFixedPointNumber,
    val activationType: BolusInputActivationType,
    val bolusInputValidator: BolusInputValidator,
    val bolusProgrammingSuccess: BolusProgrammingSuccess,
)
