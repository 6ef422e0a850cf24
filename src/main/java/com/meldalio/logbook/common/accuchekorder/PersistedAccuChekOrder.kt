/*
 * One order entry, turned into JSON and back by the order store.
 */
package com.meldalio.logbook.common.accuchekorder

data class PersistedAccuChekOrder(
    val orderId: String,
    val createdAt: Long,
    val deviceId: String
)
