/*
 * Selects which deliveries to request: all of them, or those starting from a given delivery id.
 */
package com.meldalio.historysync.basal.delivery

sealed class BasalDeliveryHistoryFilter {
    object All : BasalDeliveryHistoryFilter()
    data class StartingFromDeliveryId(val basalDeliveryId: BasalDeliveryId) : BasalDeliveryHistoryFilter()
}
