/*
 * Keeps one nightly low-glucose prediction in a shared store and exposes it per CGM as state
 * flows. Results from API requests, pushed alerts and an automatic request at notification time
 * all go through onResult, which stores them and, for a Success, schedules its removal after
 * expiry. An eagerly collected short-term hypo prediction blocks storing pushed results while high
 * risk is active and clears the store whenever such a prediction arrives. getPredictionFlow
 * restarts the expiry and store-clearing jobs on each call and schedules the automatic request
 * when a subscription starts.
 */
package com.meldalio.cgm.common.nightlow

import com.meldalio.cgm.common.alarmmanager.busyDelay
import com.meldalio.cgm.common.connector.nightlow.api.NightLowConnector
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.service.nightlow.NightLowService
import com.meldalio.cgm.common.service.prediction.PredictionService
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class DefaultNightLowService constructor(
    private val store: NightLowValueStore,
    private val notificationFactory: NotificationFactory,
    private val nightLowConnector: NightLowConnector,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val coroutineScope: CoroutineScope,
    private val connectivityProvider: ConnectivityStateProvider,
    shortTermPredictionService: PredictionService,
    isOutOfTimeFlowFactory: IsOutOfTimeFlowFactory,
) : NightLowService, NightLowAlertHandler {

    /**
     * Each job is kept so that restarting it cancels the previous one instead of running two
     * collectors or timers at once.
     */
    private var clearStorageJob: Job? = null
    private var removeExpiredPredictionJob: Job? = null

    /**
     * Collected eagerly so that .value is already current when handleNightLowAlert checks it, even
     * when no one subscribes to this flow.
     */
    private val shortTermPredictionFlow = shortTermPredictionService.getShortTermHypoPredictionFlow()
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)
    private val automaticPredictionRequestAtNotificationTime =
        AutomaticPredictionRequestAtNotificationTimeUseCase(
            coroutineScope = coroutineScope,
            store = store,
            connector = nightLowConnector,
            connectivityStateProvider = connectivityProvider,
            cgmSettingsProvider = cgmSettingsProvider,
            sthpFlow = shortTermPredictionFlow,
            // The use case pushes only a Success.
            onPush = { id, success -> handleNightLowAlert((success as NightLowPrediction.Success).value, id) },
            onResult = { _, prediction -> onResult(prediction) },
        )
    private val stateFlowProvider = ResultFlowProvider(
        resultFlow = store.nightLowPrediction,
        shortTermPredictionService = shortTermPredictionService,
        connectivityProvider = connectivityProvider,
        isOutOfTimeFlowFactory = isOutOfTimeFlowFactory,
    )
    /**
     * On an upstream failure the error is swallowed and the automatic request use case is
     * cancelled, so the shared flow just completes.
     */
    private val _predictionFlow = stateFlowProvider()
        .catch { automaticPredictionRequestAtNotificationTime.cancel() }
        .shareIn(coroutineScope, SharingStarted.WhileSubscribed())
    /**
     * Caches one StateFlow per CgmId, so later calls for the same id reuse the first flow and its
     * initial value.
     */
    private val predictionFlowMap: HashMap<CgmId, StateFlow<NightLowPrediction?>> = hashMapOf()

    private suspend fun onResult(prediction: NightLowPrediction) {
        // The store is written before expiry is scheduled, so a result that is not a Success
        // replaces the old value without starting a new timer.
        store.setNightLowPrediction(prediction)
        schedulePredictionExpiration(prediction)
    }

    private fun scheduleAutomaticRequestOnNotificationTime(cgmId: CgmId) {
        automaticPredictionRequestAtNotificationTime(cgmId)
    }

    private fun schedulePredictionExpiration(
        result: NightLowPrediction?,
    ) {
        if (result is NightLowPrediction.Success) {
            // Only the latest Success's timer survives: a newer result cancels the older
            // countdown, and the older one cannot clear the newer value.
            removeExpiredPredictionJob?.cancel()
            removeExpiredPredictionJob = coroutineScope.launch {
                busyDelay(
                    time = result.value.untilExpire,
                    duration = BUSY_LOOP_DELAY_INTERVAL,
                )
                store.setNightLowPrediction(null)
            }
        }
    }

    private fun startClearStoreOnShortTermRiskJob() {
        clearStorageJob?.cancel()
        clearStorageJob = shortTermPredictionFlow
            .filterNotNull()
            .onEach { shortTermHypoPrediction ->
                if (shortTermHypoPrediction.isHighRiskAndActive()) {
                    store.setNightLowPrediction(null)
                }
            }
            .launchIn(coroutineScope)
    }

    override suspend fun enableNightLow(time: LocalTime) {
        cgmSettingsProvider.enableNightLowAlert(time)
    }

    override fun getPredictionFlow(cgmId: CgmId): StateFlow<NightLowPrediction?> {
        // Covers a Success already in the store, for example one stored before any subscriber
        // existed, so its expiry still clears it.
        schedulePredictionExpiration(store.nightLowPrediction.value)
        startClearStoreOnShortTermRiskJob()
        return predictionFlowMap.getOrPut(cgmId) {
            _predictionFlow
                .onSubscription { scheduleAutomaticRequestOnNotificationTime(cgmId) }
                .stateIn(
                    scope = coroutineScope,
                    started = SharingStarted.WhileSubscribed(),
                    initialValue = store.nightLowPrediction.value,
                )
        }
    }

    override suspend fun handleNightLowAlert(
        value: NightLowValue,
        id: CgmId,
    ) {
        // A null short-term value counts as not high risk because the comparison is against true.
        // Under high risk nothing is stored, but the notification below still runs.
        if (shortTermPredictionFlow.value?.isHighRiskAndActive() != true) {
            val result = NightLowPrediction.Success(value)
            onResult(result)
        }
        // NORMAL results are stored but never notified.
        if (value.level == NightLowHypoRiskLevel.NORMAL) return
        notificationFactory.showNotification(value, id)
    }

    override suspend fun requestNightLowPrediction(instant: Instant) {
        // Failed or empty API results are stored as well and start no expiry timer.
        val result = requestFromApi(nightLowConnector, instant)
        onResult(result)
    }

    override suspend fun reset() {
        store.setNightLowPrediction(null)
        // Only the expiry timer stops. The store-clearing job keeps running until
        // getPredictionFlow restarts it.
        removeExpiredPredictionJob?.cancel()
    }

    companion object {
        /**
         * Interval handed to busyDelay while it waits for a prediction's untilExpire time.
         */
        private val BUSY_LOOP_DELAY_INTERVAL: Duration = Duration.ofSeconds(5L)
    }
}
