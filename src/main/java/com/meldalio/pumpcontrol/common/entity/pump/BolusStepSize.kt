/*
 * Wraps the bolus amount increment as a single FixedPointNumber value.
 */
package com.meldalio.pumpcontrol.common.entity.pump

import com.meldalio.datatype.number.FixedPointNumber

data class BolusStepSize(val stepSize: FixedPointNumber)
