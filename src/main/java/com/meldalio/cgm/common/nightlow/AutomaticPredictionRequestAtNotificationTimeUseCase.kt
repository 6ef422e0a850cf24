/*
 * Schedules a night-low prediction request at the user's alert time and restarts the schedule
 * whenever CGM settings change. Invoking it subscribes to settings. Each enabled settings value
 * replaces any pending job with one that waits for the alert time, then for connectivity with an
 * expired or failed stored prediction, then for no active high short-term hypo risk. The request
 * is sent only if those waits finish within 20 minutes of the alert time. An accepted result goes
 * to onPush when it is a HIGH or VERY_HIGH success, otherwise to onResult.
 */
package com.meldalio.cgm.common.nightlow

import com.meldalio.cgm.common.alarmmanager.busyDelay
import com.meldalio.cgm.common.connector.nightlow.api.NightLowConnector
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.service.prediction.ShortTermHypoPrediction
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AutomaticPredictionRequestAtNotificationTimeUseCase(
    private val coroutineScope: CoroutineScope,
    private val store: NightLowValueStore,
    private val connector: NightLowConnector,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val sthpFlow: StateFlow<ShortTermHypoPrediction?>,
    private val onPush: suspend (CgmId, NightLowPrediction) -> Unit,
    private val onResult: suspend (CgmId, NightLowPrediction) -> Unit,
) {

    /**
     * Holds the pending request coroutine, while settingsJob holds the settings collector that
     * replaces it.
     */
    private var job: Job? = null
    private var settingsJob: Job? = null

    /**
     * Pins the alert time to today's date in the clock's zone. For example, an alert time of 22:00
     * checked at 23:00 yields 22:00 today, which is outside the window, so no request follows.
     */
    internal fun getNotificationTime(cgmSettings: CgmSettings): ZonedDateTime {
        return cgmSettings.nightLowSettings.alertTime
            .atDate(CurrentTime.getNowZonedDateTime().toLocalDate())
            .atZone(CurrentTime.getClock().zone)
    }

    private fun isInRequestWindow(notificationTime: ZonedDateTime): Boolean {
        // The range includes both ends, so an alert at 22:00 accepts any current time from 22:00
        // through 22:20.
        return (notificationTime..notificationTime.plusMinutes(NOTIFICATION_WINDOW_THRESHOLD_MIN)).contains(CurrentTime.getNowZonedDateTime())
    }

    internal suspend fun schedulePredictionRequest(id: CgmId, time: ZonedDateTime) {
        // wait until the notification time is reached
        busyDelay(time, BUSY_LOOP_DELAY_INTERVAL)

        // wait until online and previous request expired
        waitTillOnlineAndLastPredictionExpired()

        // wait until there is no active high short-term hypo risk
        waitTillNoShortTermHypoRisk()

        // only make the request within the window following the notification time
        if (!isInRequestWindow(time)) {
            // The waits above can run past the window, and a late request is dropped rather than
            // sent.
            return
        }

        val nowInstant = CurrentTime.getNowInstant()

        // make the (actual) request
        val prediction = requestFromApi(connector, nowInstant)

        // skip predictions that should not replace the stored one
        if (!shouldUpdate(store.nightLowPrediction.value, prediction)) {
            return
        }

        // Errors and lower risk levels take the onResult path; only HIGH or VERY_HIGH successes
        // are pushed.
        if (prediction !is NightLowPrediction.Success || !shouldHandleAsPush(prediction)) {
            onResult(id, prediction)
            return
        }

        onPush(id, prediction)
    }

    private fun shouldHandleAsPush(prediction: NightLowPrediction.Success): Boolean =
        prediction.value.level == NightLowHypoRiskLevel.HIGH || prediction.value.level == NightLowHypoRiskLevel.VERY_HIGH

    private suspend fun waitTillNoShortTermHypoRisk() {
        // Passes once the latest value is null or not both high-risk and active. A StateFlow emits
        // its current value first, so this returns at once if the risk is already clear.
        sthpFlow.filterNot { it != null && it.isHighRiskAndActive() }.first()
    }

    private suspend fun waitTillOnlineAndLastPredictionExpired() {
        // Both conditions must hold together. combine re-checks whenever either flow emits, and
        // first() ends on the first true.
        combine(
            connectivityStateProvider.connectivityState.map { it.isConnected },
            store.nightLowPrediction.map { it.isErrorOrExpired() },
            Boolean::and
        ).filter { it }.first()
    }

    /**
     * Stops the settings subscription and any pending request, and a later invoke starts them
     * again.
     */
    fun cancel() {
        settingsJob?.cancel()
        job?.cancel()
    }

    operator fun invoke(cgmId: CgmId) {

        // NOTE: calling the usecase multiple times = resetting it.

        cancel()

        // Each settings emission reschedules from scratch, so a changed alert time replaces the
        // pending wait and disabling notifications cancels it.
        settingsJob = cgmSettingsProvider.cgmSettings.onEach { cgmSettings ->
            if (cgmSettings.nightLowSettings.notificationEnabled) {
                job?.cancel()
                job = coroutineScope.launch {
                    val time = getNotificationTime(cgmSettings)
                    schedulePredictionRequest(cgmId, time)
                }
            } else {
                job?.cancel()
            }
        }.launchIn(coroutineScope)
    }

    companion object {
        private const val NOTIFICATION_WINDOW_THRESHOLD_MIN: Long = 20
        private val BUSY_LOOP_DELAY_INTERVAL = Duration.ofSeconds(5)
    }
}
