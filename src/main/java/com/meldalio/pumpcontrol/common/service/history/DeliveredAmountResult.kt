/*
 * The result of a delivered-amount query: either the insulin amount, or the exception that stopped
 * the query, returned as a value.
 */
package com.meldalio.pumpcontrol.common.service.history

import com.meldalio.datatype.number.FixedPointNumber

sealed class DeliveredAmountResult {
    data class Success(val insulinAmount: FixedPointNumber) : DeliveredAmountResult()
    data class Failed(val exception: Exception) : DeliveredAmountResult()
}
