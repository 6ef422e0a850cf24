/*
 * Keeps the latest general and short-term hypo predictions in two replaying shared flows, both fed
 * from the prediction connector. Each flow counts its active collectors under a lock on the
 * service. The first collector starts a loop in a service-owned IO scope that fetches and emits at
 * a fixed interval, and the last collector to finish cancels that loop. refreshPrediction fetches
 * both predictions on demand, and a pushed risk is emitted straight into the hypo flow. Connector
 * failures are emitted as Error values instead of being thrown.
 */
package com.meldalio.cgm.common.cgmagnostic.prediction

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector
import com.meldalio.cgm.common.service.prediction.GeneralPrediction
import com.meldalio.cgm.common.service.prediction.PredictedValue
import com.meldalio.cgm.common.service.prediction.PredictionException
import com.meldalio.cgm.common.service.prediction.PredictionService
import com.meldalio.cgm.common.service.prediction.ShortTermHypoPrediction
import com.meldalio.cgm.common.service.prediction.UnknownPredictionException
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import java.time.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onSubscription

class DefaultPredictionService(
    private val predictionConnector: PredictionConnector,
    dispatcherProvider: DispatcherProvider
) : PredictionService {

    companion object {
        /**
         * The delay starts only after a refresh finishes, so a slow fetch makes the gap between
         * fetches longer than this interval.
         */
        private val GENERAL_PREDICTION_REFRESH_INTERVAL = 1.toDuration(DurationUnit.MINUTES)
        private val SHORT_TERM_HYPO_PREDICTION_REFRESH_INTERVAL = 5.toDuration(DurationUnit.MINUTES)
    }

    private var generalPredictionRefreshJob: Job? = null
    private var shortTermHypoPredictionRefreshJob: Job? = null
    /**
     * Both counters are read and changed only inside synchronized blocks on this service instance,
     * so concurrent subscribe and complete calls cannot both see the same count.
     */
    private var generalPredictionSubscriberCount = 0
    private var shortTermHypoPredictionSubscriberCount = 0
    private val scope = CoroutineScope(dispatcherProvider.io)

    /**
     * With replay = 1, a new collector gets the last emitted prediction at once. DROP_OLDEST with
     * no extra buffer means emit never suspends, because a newer value simply replaces the
     * buffered one.
     */
    private val _generalPredictionFlow = MutableSharedFlow<GeneralPrediction>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val generalPredictionFlow: Flow<GeneralPrediction> = _generalPredictionFlow
        .onSubscription {
            // The first subscriber starts refreshing immediately, then periodically while any is subscribed
            synchronized(this@DefaultPredictionService) {
                // This is a post-increment, so it compares the old count. Going from 0 to 1
                // launches the loop, while going from 1 to 2 does not.
                if (generalPredictionSubscriberCount++ == 0) {
                    generalPredictionRefreshJob = scope.launch {
                        while (true) {
                            refreshGeneralPrediction(cutoff = CurrentTime.nowInstant)
                            delay(GENERAL_PREDICTION_REFRESH_INTERVAL)
                        }
                    }
                }
            }
        }
        .onCompletion {
            // The refresh runs in scope, not in the collector's coroutine, so it keeps going
            // unless cancelled here when the last collection ends.
            synchronized(this@DefaultPredictionService) {
                // This is a pre-decrement, so the loop is cancelled only when the count goes from
                // 1 to 0. The old Job reference is kept and is replaced when the next first
                // subscriber arrives.
                if (--generalPredictionSubscriberCount == 0) generalPredictionRefreshJob?.cancel()
            }
        }

    private val _shortTermHypoPredictionFlow = MutableSharedFlow<ShortTermHypoPrediction>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val shortTermHypoPredictionFlow: Flow<ShortTermHypoPrediction> =
        _shortTermHypoPredictionFlow
            .onSubscription {
                // The first subscriber starts refreshing immediately, then periodically while any is subscribed
                synchronized(this@DefaultPredictionService) {
                    if (shortTermHypoPredictionSubscriberCount++ == 0) {
                        shortTermHypoPredictionRefreshJob = scope.launch {
                            while (true) {
                                refreshShortTermHypoPrediction(cutoff = CurrentTime.nowInstant)
                                delay(SHORT_TERM_HYPO_PREDICTION_REFRESH_INTERVAL)
                            }
                        }
                    }
                }
            }
            .onCompletion {
                synchronized(this@DefaultPredictionService) {
                    // This follows the same counting rule as the general flow: only the last
                    // ending collection cancels the five-minute loop.
                    if (--shortTermHypoPredictionSubscriberCount == 0) shortTermHypoPredictionRefreshJob?.cancel()
                }
            }

    /**
     * The flow is typed as nullable, but this service itself only ever emits non-null values.
     */
    override fun getGeneralPredictionFlow(): Flow<GeneralPrediction?> = generalPredictionFlow

    override fun getShortTermHypoPredictionFlow(): Flow<ShortTermHypoPrediction?> = shortTermHypoPredictionFlow

    /**
     * A risk received by push replaces the latest short-term hypo prediction.
     */
    override suspend fun onShortTermHypoPredictionPushNotificationReceived(risk: ShortTermHypoPrediction.Risk) {
        // This value shares the replay slot with the periodic fetches, so the next scheduled
        // refresh overwrites it.
        _shortTermHypoPredictionFlow.emit(risk)
    }

    /**
     * These fetches run one after the other, so the hypo fetch waits for the general emit to
     * finish. They emit even when there are no collectors, and the result stays in the replay
     * slot.
     */
    override suspend fun refreshPrediction(cutoff: Instant) {
        refreshGeneralPrediction(cutoff)
        refreshShortTermHypoPrediction(cutoff)
    }

    private suspend fun refreshGeneralPrediction(cutoff: Instant) {
        Log.d("General prediction requested by CGM ground control")
        // Failures never escape this method. A PredictionException is passed through unchanged,
        // and any other Throwable is wrapped in an UnknownPredictionException.
        _generalPredictionFlow.emit(
            predictionConnector
                .getGeneralPrediction(cutoff)
                .fold(
                    onSuccess = { predictions ->
                        GeneralPrediction.Projection(predictions.map {
                            // Offsets are relative to the cutoff. For example, a cutoff of 12:00
                            // with a 15-minute offset gives a predicted value at 12:15.
                            PredictedValue(
                                instant = cutoff + it.offset,
                                value = it.value,
                                lowerBound = it.lowerBound,
                                upperBound = it.upperBound
                            )
                        })
                    },
                    onFailure = {
                        GeneralPrediction.Error(
                            cause = when (it) {
                                is PredictionException -> it
                                else -> UnknownPredictionException(it)
                            }
                        )
                    },
                )
        )
    }

    /**
     * The risk time comes from the connector's timestamp, not from the cutoff passed in.
     */
    private suspend fun refreshShortTermHypoPrediction(cutoff: Instant) {
        Log.d("Short term hypo prediction requested by CGM ground control")
        // Only riskLevel == 1 counts as at risk; every other level maps to isHighRisk = false.
        _shortTermHypoPredictionFlow.emit(predictionConnector
            .getShortTermHypoPrediction(cutoff)
            .fold(
                onSuccess = {
                    ShortTermHypoPrediction.Risk(
                        isHighRisk = it.riskLevel == 1,
                        riskCalculationTime = it.timestamp.toInstant()
                    )
                },
                onFailure = {
                    ShortTermHypoPrediction.Error(
                        cause = when (it) {
                            is PredictionException -> it
                            else -> UnknownPredictionException(it)
                        }
                    )
                }
            ))
    }
}
