/*
 * Gathers bolus history, basal delivery history, basal event history and sync support into one
 * pump-side history source. Callers pick the kind of history by the filter type they pass to
 * getHistory. They can also ask for the exact delivered amount of one bolus and trigger or inspect
 * syncs. The per-bolus query wraps its outcome in DeliveredAmountResult, so an implementation can
 * report a failure as a value instead of throwing.
 */
package com.meldalio.pumpcontrol.common.service.history

import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncProvider
import com.meldalio.historysync.SyncResult
import com.meldalio.historysync.basal.delivery.BasalDeliveryHistory
import com.meldalio.historysync.basal.delivery.BasalDeliveryHistoryFilter
import com.meldalio.historysync.basal.delivery.BasalDeliveryHistoryProvider
import com.meldalio.historysync.basal.event.BasalEventHistory
import com.meldalio.historysync.basal.event.BasalEventHistoryFilter
import com.meldalio.historysync.basal.event.BasalEventHistoryProvider
import com.meldalio.historysync.bolus.BolusHistory
import com.meldalio.historysync.bolus.BolusHistoryFilter
import com.meldalio.historysync.bolus.BolusHistoryProvider

interface HistoryService : BolusHistoryProvider, BasalDeliveryHistoryProvider,
    BasalEventHistoryProvider, SyncProvider {
    /**
     * The default getter returns PUMP, so every implementation reports a pump source unless it
     * overrides this.
     */
    override val type get() = SourceType.PUMP

    /**
     * These overloads differ only in filter type, so Kotlin picks one at compile time from the
     * declared type of the argument.
     */
    override suspend fun getHistory(filter: BolusHistoryFilter): BolusHistory
    override suspend fun getHistory(filter: BasalDeliveryHistoryFilter): BasalDeliveryHistory
    override suspend fun getHistory(filter: BasalEventHistoryFilter): BasalEventHistory

    /**
     * Ask the pump for the exact amount delivered for the given [bolusId].
     */
    suspend fun getDeliveredBolusAmountFor(bolusId: InjectionId): DeliveredAmountResult
    /**
     * The result of the most recent sync, or null when the pump's history was never synced.
     */
    suspend fun getLastSyncResult(): SyncResult?
    override suspend fun sync(): SyncResult
}
