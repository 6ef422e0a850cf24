/*
 * Pairs a flow of basal deliveries with the last sync date, which may be null.
 */
package com.meldalio.historysync.basal.delivery

import java.time.OffsetDateTime

import kotlinx.coroutines.flow.Flow as j

data class BasalDeliveryHistory(
    val basalDeliveries: j<BasalDelivery>,
    val lastSyncDate: OffsetDateTime?
)
