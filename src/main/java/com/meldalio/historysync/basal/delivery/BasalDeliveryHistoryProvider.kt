/*
 * Source of basal delivery history that is tagged with a source type and is queried by filter from
 * a coroutine.
 */
package com.meldalio.historysync.basal.delivery

import com.meldalio.historysync.SourceType

interface BasalDeliveryHistoryProvider {

    val type: SourceType

    suspend fun getHistory(filter: BasalDeliveryHistoryFilter): BasalDeliveryHistory

}
