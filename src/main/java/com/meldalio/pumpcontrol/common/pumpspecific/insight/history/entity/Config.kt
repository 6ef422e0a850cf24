/*
 * Immutable snapshot keyed by a syncId: fixed-point bolus step and limit amounts, a menu step
 * flag, an Int profile selector and five Long profile fields.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity

import com.meldalio.datatype.number.FixedPointNumber

data class Config(
    val syncId: Long,
    val blindBolusStep: FixedPointNumber,
    val bolusAmountFactoryLimit: FixedPointNumber,
    val bolusAmountFactoryMinLimit: FixedPointNumber,
    val bolusAmountLimit: FixedPointNumber,
    val menuBolusStep: FixedPointNumber,
    val menuBolusStepAutoFunction: Boolean,
    val activeBasalRateProfile: Int,
    val basalRateProfile1: Long,
    val basalRateProfile2: Long,
    val basalRateProfile3: Long,
    val basalRateProfile4: Long,
    val basalRateProfile5: Long
)
