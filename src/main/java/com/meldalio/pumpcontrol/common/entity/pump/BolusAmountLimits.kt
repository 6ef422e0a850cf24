/*
 * Holds the lower and upper bolus amount bounds as FixedPointNumber values.
 */
package com.meldalio.pumpcontrol.common.entity.pump

import com.meldalio.datatype.number.FixedPointNumber

data class BolusAmountLimits(val min: FixedPointNumber, val max: FixedPointNumber)
