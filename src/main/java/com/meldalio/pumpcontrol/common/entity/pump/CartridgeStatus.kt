/*
 * Holds cartridge capacity and remaining amount as fixed-point numbers, plus a FillState level.
 */
package com.meldalio.pumpcontrol.common.entity.pump

import com.meldalio.datatype.number.FixedPointNumber

data class CartridgeStatus(
    val capacity: FixedPointNumber,
    val remainingAmount: FixedPointNumber,
    val fillState: FillState
)
