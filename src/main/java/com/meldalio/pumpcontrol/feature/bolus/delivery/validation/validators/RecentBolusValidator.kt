/*
 * Blocks a bolus when another bolus was given within the last 30 minutes, after first making sure
 * the pump history is synced. runValidation awaits a history sync started in syncScope, then reads
 * the recent bolus list. It rejects delivery if sync or merge failed for this pump. Otherwise it
 * throws with the newest bolus inside the window and the requested amount.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.validation.validators

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.historysync.HistorySyncResult
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.historysync.HistorySyncDelegate
import com.meldalio.pumpcontrol.common.historysync.areSyncAndMergeSuccessful
import com.meldalio.pumpcontrol.common.historysync.buildException
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider
import com.meldalio.pumpcontrol.common.recentbolus.RecentBolus
import com.meldalio.pumpcontrol.common.recentbolus.RecentInjectionsException
import com.meldalio.pumpcontrol.common.recentbolus.totalAmount
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.DeliveryValidator
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.ValidationException
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.ValidatorResult
import com.meldalio.pumpcontrol.feature.bolus.timeout.ResettableTimeoutCancellationException
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

internal class RecentBolusValidator(
    private val mostRecentBolusProvider: MostRecentBolusProvider,
    private val syncScope: CoroutineScope,
    private val historySync: HistorySyncDelegate,
    private val pumpId: PumpId,
    private val insulinAmount: FixedPointNumber,
) : DeliveryValidator() {

    companion object {
        const val VALIDATOR_NAME = "RecentBolusValidator"
        private val RECENT_BOLUS_THRESHOLD = Duration.ofMinutes(30)
    }

    override val name: String
        get() = VALIDATOR_NAME

    override suspend fun runValidation(): ValidatorResult {
        val historySyncResult: HistorySyncResult? = try {
            // The sync runs as a Deferred in syncScope, so cancellation of that work reaches this
            // await as a CancellationException.
            syncScope.async {
                historySync.syncIfNoSyncInCurrentConnection()
            }.await()
        } catch (e: ResettableTimeoutCancellationException) {
            throw e
        } catch (e: CancellationException) {
            throw ValidationException("syncScope was cancelled, cannot await history sync.", e)
        }
        // Only the first value the provider's flow emits is read.
        val mostRecentBolusResult = mostRecentBolusProvider.provide().first()

        // The bolus history is consulted only after both sync and merge succeeded for this pump;
        // otherwise the exception built from the sync result is thrown.
        if (!historySyncResult.areSyncAndMergeSuccessful(pumpId)) {
            throw historySyncResult.buildException(pumpId)
        } else {
            // A null bolus list counts as having no recent bolus.
            getRecentBolus(mostRecentBolusResult.orEmpty())
                ?.also {
                    // The exception reports the recent bolus's total amount and time together with
                    // the amount about to be delivered.
                    throw RecentInjectionsException(
                        it.totalAmount,
                        it.at,
                        insulinAmount,
                    )
                }
        }

        return ValidatorResult.Success
    }

    /**
     * Keeps boluses strictly after now minus 30 minutes and returns the latest one. For example,
     * at 12:00 a bolus at 11:40 qualifies and one at exactly 11:30 does not. An empty list gives
     * null.
     */
    private fun getRecentBolus(bolusHistory: List<RecentBolus>): RecentBolus? {
        val thirtyMinutesAgo = CurrentTime.getNowZonedDateTime()
            .toOffsetDateTime()
            .minus(RECENT_BOLUS_THRESHOLD)

        return bolusHistory
            .filter { it.at > thirtyMinutesAgo }
            .maxByOrNull { it.at }
    }
}
