/*
 * Serializable Accu-Chek order record: order id, creation time, device id.
 */
package com.meldalio.logbook.common.glucometer.ordering

import kotlinx.serialization.Serializable

@Serializable
data class PersistedAccuChekOrder(
    val orderId: String,
    val createdAt: Long,
    val deviceId: String
)
